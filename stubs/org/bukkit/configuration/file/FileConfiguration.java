// Stand-in: config kept by a YamlConfiguration.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
    public YamlConfiguration yaml;

    public FileConfiguration options() {
        // Returns itself, not a separate options object as in Bukkit.
        return this;
    }

    public void copyDefaults(boolean value) {
        yaml.getOptions().setCopyDefaults(value);
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public String getString(String path, String def) {
        return yaml.getString(path, def);
    }

    public int getInt(String path) {
        return yaml.getInt(path);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }
}
