// Stand-in for Minecraft's player; chat is printed.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public boolean shiftKeyDown;

    public Player(Level level) { this.level = level; }

    public Level level() { return level; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public boolean isSpectator() { return false; }
    /**
     * Always the origin here; Minecraft's player reports its real position.
     */
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public void sendSystemMessage(Component message) { System.out.println("[chat] " + message.getString()); }
}
