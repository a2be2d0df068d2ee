// Stand-in for the Minecraft server: creates the plugin that plugin.yml names, enables it, then disables it.
package standin;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static void main(String[] args) throws ReflectiveOperationException {
        String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        plugin.onDisable();
    }
}
