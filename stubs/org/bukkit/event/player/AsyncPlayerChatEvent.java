// Stand-in: a chat line.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private String format;

    public AsyncPlayerChatEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public String getFormat() {
        // Null until set, while Bukkit starts with "<%1$s> %2$s".
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
