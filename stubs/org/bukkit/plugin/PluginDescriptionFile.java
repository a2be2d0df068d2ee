// Stand-in for the Minecraft server's Bukkit API: reads the "key: value" lines of a plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class PluginDescriptionFile {

    private final Properties properties = new Properties();

    public PluginDescriptionFile(InputStream stream) {
        try (InputStream in = stream) {
            // Unlike Bukkit, a missing version or main isn't rejected here.
            properties.load(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public String getVersion() {
        return properties.getProperty("version");
    }

    public String getMain() {
        return properties.getProperty("main");
    }
}
