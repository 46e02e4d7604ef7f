// Stand-in for Minecraft's level: the client's has no server; sounds are printed.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    private final MinecraftServer server;

    public Level(MinecraftServer server) { this.server = server; this.isClientSide = server == null; }

    public boolean isClientSide() { return isClientSide; }
    public MinecraftServer getServer() { return server; }

    public void playSound(Player player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
        // Printed instead of played; Minecraft plays it at that position.
        System.out.println("[sound] " + sound + " volume " + volume + " pitch " + pitch);
    }
}
