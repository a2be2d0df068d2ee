// Stands in for the Minecraft server's Bukkit API: reads the plain "key: value" lines of a plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PluginDescriptionFile {

    private final Properties properties = new Properties();

    public PluginDescriptionFile(InputStream stream) throws IOException {
        properties.load(stream);
    }

    public String getVersion() {
        return properties.getProperty("version");
    }

    public String getMain() {
        return properties.getProperty("main");
    }
}
