// Stand-in: colour codes.
package org.bukkit;

public class ChatColor {
    /**
     * These are plain strings here, while Bukkit's ChatColor is an enum that prints these codes.
     */
    public static final String GOLD = "§6", GREEN = "§a", RED = "§c", YELLOW = "§e", RESET = "§r";
}
