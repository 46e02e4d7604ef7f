// Stand-in for Minecraft's server: the tick state.
package net.minecraft.server;

import net.minecraft.commands.*;

public class MinecraftServer {
    public boolean frozen;
    public float tickRate = 20;
    public int randomTickSpeed = 3;
    private final Commands commands = new Commands(this);

    public Commands getCommands() { return commands; }
    /**
     * A bare source here, with none of the level, position or permission Minecraft's gives.
     */
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(); }
}
