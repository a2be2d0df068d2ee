// Stand-in for the Minecraft server's Bukkit API: the console prints on standard output.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

    private static final ConsoleCommandSender console = message -> System.out.println(message);

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
