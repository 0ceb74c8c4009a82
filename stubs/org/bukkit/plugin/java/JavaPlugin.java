// Stand-in: a plugin with its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private File dataFolder;
    private FileConfiguration config;

    public void init(File dataFolder) {
        this.dataFolder = dataFolder;
        reloadConfig();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        // Named after the data folder, while Bukkit's plugin logger prefixes messages with the
        // plugin name.
        return Logger.getLogger(dataFolder.getName());
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration();
        config.yaml = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        config.yaml.setDefaults(YamlConfiguration.loadConfiguration(
                new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8)));
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        try {
            config.yaml.save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            // Throws here, where Bukkit's saveConfig logs the failure and returns.
            throw new UncheckedIOException(e);
        }
    }
}
