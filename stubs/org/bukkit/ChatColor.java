// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED('c'), GOLD('6'), GREEN('a'), DARK_RED('4');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
