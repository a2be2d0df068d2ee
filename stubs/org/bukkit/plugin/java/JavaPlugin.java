// Stand-in for the Minecraft server's Bukkit API: a plugin's description is its plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    /**
     * Bukkit's loader supplies this, not the classpath.
     */
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }
}
