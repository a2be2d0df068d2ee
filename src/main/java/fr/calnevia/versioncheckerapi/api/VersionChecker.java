/*
 * Queries a web endpoint for a plugin resource's name and latest version number, using the id set
 * by the constructor for every later request.
 */
package fr.calnevia.versioncheckerapi.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VersionChecker {

    /**
     * The versionchecker.api system property overrides this endpoint; each request appends the id
     * and an action of name or version as query parameters.
     */
    private static final String API = System.getProperty("versionchecker.api", "https://plugins.example/api/viewplugin.php");

    private String name;
    private int id;

    /**
     * Reads the first line of the name response; on an empty response or an IOException, name
     * stays null and id stays 0.
     */
    public VersionChecker(int id){
        try(InputStream inputStream = new URL(API + "?id=" + String.valueOf(id) + "&action=name").openStream();
            Scanner sc = new Scanner(inputStream)) {
            if(sc.hasNext()){
                name = sc.nextLine();
                this.id = id;
            }
        } catch (IOException ex) {
            System.out.println(ex);
        }
    }

    public String getName(){
        return name;
    }

    public int getId() {
        return id;
    }

    // option 0: latest published version; option 1: 1 if the plugin is up to date, 0 otherwise; -1 on failure
    public int getVersion(int option, JavaPlugin instance){
        try(InputStream inputStream = new URL(API + "?id=" + String.valueOf(id) + "&action=version").openStream();
            Scanner sc = new Scanner(inputStream)) {
            if (sc.hasNext()) {
                // The response line must parse as an integer; a non-numeric body raises
                // NumberFormatException, which is caught below and ends in -1.
                int version = Integer.valueOf(sc.nextLine());
                if (option == 0) {
                    return version;
                } else if (option == 1) {
                    if(Integer.valueOf(instance.getDescription().getVersion())>=version){
                        return 1;
                    }else {
                        return 0;
                    }
                }
            }
        }catch (IOException | NumberFormatException ex) {
            System.out.println(ex);
        }

        // Any option other than 0 or 1, an empty response, or a caught exception reaches this
        // message and the -1 result.
        Bukkit.getConsoleSender().sendMessage("There has been an error !\n" +
                "If you use this api for your plugin, send a message to the ExampleAPI developer on spigot (https://spigot.example/resources/versionchecker/)" +
                " with this error message: GET_VERSION_RETURN_NEGATIVE_1 !\n" +
                "\n" +
                "Otherwise, report this error to the creator of the plugin that requires this api !");
        return -1;
    }
}
