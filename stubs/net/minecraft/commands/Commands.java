// Stand-in for Minecraft's commands: the tick and randomTickSpeed ones.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;

public class Commands {
    private final MinecraftServer server;

    public Commands(MinecraftServer server) { this.server = server; }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String[] words = command.split(" ");
        // Only four command prefixes act here; Minecraft parses and runs any command.
        switch (words[0] + " " + words[1]) {
            case "tick freeze" -> server.frozen = true;
            case "tick unfreeze" -> server.frozen = false;
            case "tick rate" -> server.tickRate = Float.parseFloat(words[2]);
            case "gamerule randomTickSpeed" -> server.randomTickSpeed = Integer.parseInt(words[2]);
        }
    }
}
