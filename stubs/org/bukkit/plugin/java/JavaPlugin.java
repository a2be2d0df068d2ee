// Stands in for the Minecraft server's Bukkit API: a plugin's description is its plugin.yml, read as a server does.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final PluginDescriptionFile description;

    public JavaPlugin() {
        try (InputStream stream = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(stream);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }
}
