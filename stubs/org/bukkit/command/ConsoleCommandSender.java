// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.command;

public interface ConsoleCommandSender {

    void sendMessage(String message);
}
