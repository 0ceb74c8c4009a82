// Stand-in: the running server.
package org.bukkit;

public class Bukkit {
    /**
     * Each new Server overwrites this, unlike Bukkit.setServer, which refuses a second.
     */
    static Server server;

    public static Server getServer() {
        return server;
    }
}
