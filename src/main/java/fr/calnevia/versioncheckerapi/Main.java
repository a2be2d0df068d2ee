/*
 * Plugin entry point that prints a banner and credit lines to the console on enable and disable,
 * and on enable compares its own declared version with the one published for resource id 5 through
 * VersionChecker, each of whose getVersion calls makes its own HTTP request.
 */
package fr.calnevia.versioncheckerapi;

import fr.calnevia.versioncheckerapi.api.VersionChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED +
                "\n" +
                "   _____                    _                       _____ _____   _       \n" +
                "  / ____|                  | |                /\\   |  __ \\_   _| ( )      \n" +
                " | |     __ _ _ __ __ _  __| | _____   __    /  \\  | |__) || |   |/   ___ \n" +
                " | |    / _` | '__/ _` |/ _` |/ _ \\ \\ / /   / /\\ \\ |  ___/ | |       / __|\n" +
                " | |___| (_| | | | (_| | (_| |  __/\\ V /   / ____ \\| |    _| |_      \\__ \\\n" +
                "  \\_____\\__,_|_|  \\__,_|\\__,_|\\___| \\_/   /_/    \\_\\_|   |_____|     |___/\n" +
                "                                                                          \n" +
                "                                                                          \n");
        Bukkit.getConsoleSender().sendMessage("This plugin uses the ExampleAPI version checker");
        Bukkit.getConsoleSender().sendMessage("https://plugins.example");

        // The constructor already requests the name; if that request fails the checker keeps id 0,
        // and later calls query with that id.
        VersionChecker checker = new VersionChecker(5);
        // Result 1 means the declared version is at least the published one; with declared 4 and
        // published 3 this gives 1, then the option 0 call returns 3 and 3 < 4 picks the beta
        // message, while declared 3 and published 3 picks the up-to-date message.
        if(checker.getVersion(1, this) == 1){
            // The declared version must be a plain integer string such as "3" for this parse to
            // succeed.
            if(checker.getVersion(0, this)<Integer.valueOf(this.getDescription().getVersion())){
                Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "You are using a beta version of Version Checker");
            }else {
                Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Version checker is up to date !");
            }
        }else if(checker.getVersion(1, this) == 0){
            Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "Version checker isn't up to date");
            Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "Update it !\n" +
                    "https://spigot.example/resources/versionchecker/");
        }
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED +
                "\n" +
                "   _____                    _                       _____ _____   _       \n" +
                "  / ____|                  | |                /\\   |  __ \\_   _| ( )      \n" +
                " | |     __ _ _ __ __ _  __| | _____   __    /  \\  | |__) || |   |/   ___ \n" +
                " | |    / _` | '__/ _` |/ _` |/ _ \\ \\ / /   / /\\ \\ |  ___/ | |       / __|\n" +
                " | |___| (_| | | | (_| | (_| |  __/\\ V /   / ____ \\| |    _| |_      \\__ \\\n" +
                "  \\_____\\__,_|_|  \\__,_|\\__,_|\\___| \\_/   /_/    \\_\\_|   |_____|     |___/\n" +
                "                                                                          \n" +
                "                                                                          \n");
        Bukkit.getConsoleSender().sendMessage("This plugin uses the ExampleAPI version checker");
        Bukkit.getConsoleSender().sendMessage("https://plugins.example");
    }
}
