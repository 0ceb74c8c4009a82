// Stand-in: the server host, running the plugin.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final YamlConfiguration description = YamlConfiguration.loadConfiguration(
            new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"), "UTF-8"));
    private final JavaPlugin plugin;

    public Server(File plugins, String... names) throws Exception {
        Bukkit.server = this;
        for (String name : names) {
            players.put(name, new Player(name, players.isEmpty()));
        }
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.init(new File(plugins, description.getString("name")));
        plugin.onEnable();
    }

    public Server getPluginManager() {
        // Returns the server itself, not a separate PluginManager as Bukkit does.
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Player getPlayer(String name) {
        // The lookup is exact and case-sensitive, while Bukkit's getPlayer also matches a name
        // prefix, ignoring case.
        return players.get(name);
    }

    public void run(String line) throws Exception {
        String[] words = line.split(" ", 2);
        Player player = players.get(words[0]);
        if (!words[1].startsWith("/")) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Every @EventHandler method gets the chat event, whatever its parameter
                        // type, while Bukkit dispatches by the event type the method declares.
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println(String.format(event.getFormat(), player.getName(), words[1]));
            return;
        }
        String[] args = words[1].substring(1).split(" ");
        String label = args[0];
        String command = "commands." + label.replaceFirst("^" + description.getString("name") + ":", "");
        if (!description.isConfigurationSection(command)) {
            player.sendMessage("Unknown command.");
        } else if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(args, 1, args.length))) {
            player.sendMessage(description.getString(command + ".usage").replace("<command>", label));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), args);
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.plugin.onDisable();
    }
}
