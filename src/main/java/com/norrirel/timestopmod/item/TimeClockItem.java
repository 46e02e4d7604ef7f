/*
 * A held item whose server-side use either toggles a world-wide tick freeze or toggles a changed
 * tick rate, chosen by a mode that a sneaking use flips. Mode, flags and multiplier are static, so
 * every player and every stack share one state rather than per-item data. World changes are made
 * by running server commands with their output suppressed. adjustSpeed changes the multiplier only
 * in SPEED mode; it reapplies it at once when speed is active, and otherwise the new value takes
 * effect on the next speed toggle.
 */
package com.norrirel.timestopmod.item;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class TimeClockItem extends Item {

    /**
     * Records only the freeze commands this class has sent, not the server's actual tick state, so
     * each use sends the opposite of the last command it issued.
     */
    private static boolean timeFrozen = false;
    private static boolean speedActive = false;
    private static Mode currentMode = Mode.FREEZE;

    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("d94b7c6b-4f42-4c3a-8b47-b2d79b7b0f3f");
    private static long lastUseTime = 0L;
    /**
     * Starts at 1.0 and adjustSpeed keeps it within 0.25 to 10.0 in steps of 0.5, e.g. 1.0 down
     * gives 0.5, then 0.25 (clamped from 0.0), and 0.25 up gives 0.75.
     */
    private static double speedMultiplier = 1.0;

    private enum Mode {
        FREEZE,
        SPEED
    }

    public TimeClockItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // All mode and world changes run only on the server; the client just reports success so
        // the hand swings.
        if (!level.isClientSide) {
            MinecraftServer server = level.getServer();

            // Mode switching
            if (player.isShiftKeyDown()) {
                switch (currentMode) {
                    case FREEZE -> currentMode = Mode.SPEED;
                    case SPEED -> currentMode = Mode.FREEZE;
                }
                player.sendSystemMessage(Component.literal("§eMode switched to: §b" + currentMode.name()));
                // Returning here means a mode switch never also freezes or changes speed; the new
                // mode is used on the next non-sneaking use.
                return InteractionResultHolder.sidedSuccess(stack, false);
            }

            // Use the currently selected mode
            switch (currentMode) {
                case FREEZE -> toggleFreeze(server, player);
                case SPEED -> toggleSpeed(server, player);
            }
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    private void toggleFreeze(MinecraftServer server, Player player) {
        if (!timeFrozen) {
            // Play sound when toggling TO freeze
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.GLASS_BREAK, SoundSource.PLAYERS, 0.8F, 1.3F);

            // Runs with a fresh server command source, so the command works regardless of the
            // using player's permission level.
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "tick freeze");
            timeFrozen = true;
        } else {
            // Play sound when toggling OFF freeze
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.FIRE_EXTINGUISH, SoundSource.PLAYERS, 0.8F, 1.3F);

            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "tick unfreeze");
            timeFrozen = false;
        }
    }


    /**
     * Turning speed on scales both the tick rate and randomTickSpeed; e.g. multiplier 1.5 sends
     * tick rate 30.0 and randomTickSpeed 4 (4.5 truncated by the int cast), and 0.25 sends 5.0 and
     * 0.
     */
    private void toggleSpeed(MinecraftServer server, Player player) {
        if (!speedActive) {
            // Apply current multiplier
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "tick rate " + (20.0 * speedMultiplier));
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "gamerule randomTickSpeed " + (int)(3 * speedMultiplier));
            speedActive = true;
        } else {
            // Reset to normal
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "tick rate 20");
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "gamerule randomTickSpeed 3");
            player.sendSystemMessage(Component.literal("§aSpeed reset to normal."));
            speedActive = false;
        }
    }

    /**
     * Adjust time speed
     */
    public static void adjustSpeed(boolean increase, Player player) {
        // Scrolling does nothing outside SPEED mode, so the multiplier cannot drift while freezing
        // is selected.
        if (currentMode != Mode.SPEED) return;

        if (increase)
            speedMultiplier = Math.min(10.0, speedMultiplier + 0.5);
        else
            speedMultiplier = Math.max(0.25, speedMultiplier - 0.5);

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // When speed is off, or no server is running, only the stored multiplier changes; the
        // message and sound below are still sent.
        if (server != null && speedActive) {
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "tick rate " + (20.0 * speedMultiplier));
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "gamerule randomTickSpeed " + (int)(3 * speedMultiplier));
        }

        player.sendSystemMessage(Component.literal("§eTick speed multiplier: §bx" + speedMultiplier));
        // Pitch rises with the multiplier: x10 gives 2.0 and x0.25 gives 1.025.
        player.level().playSound(null,
                player.getX(), player.getY(), player.getZ(),
                SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS,
                0.9F, (float)(1.0 + (speedMultiplier / 10.0)));
    }
}
