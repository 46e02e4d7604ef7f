package com.norrirel.timestopmod.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Allows the player to adjust the simulation speed
 * of Minecraft by scrolling the mouse wheel while
 * holding a TimeClockItem and crouching (shift held).
 */
@Mod.EventBusSubscriber(modid = "timestopmod", value = Dist.CLIENT)
public class TimeClockScrollHandler {

    /**
     * This runs on the client only, so adjustSpeed receives the client-side player.
     */
    @SubscribeEvent
    public static void onScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;
        if (player == null || player.isSpectator()) return;

        // Check if scroll delta is valid
        double scrollY = event.getDeltaY();
        if (scrollY == 0) return;

        // Check if the player is holding a TimeClock
        ItemStack main = player.getMainHandItem();
        ItemStack off = player.getOffhandItem();
        // A clock in either hand is enough.
        boolean holdingTimeClock = (main.getItem() instanceof TimeClockItem) || (off.getItem() instanceof TimeClockItem);

        if (!holdingTimeClock) return;

        // Only modify speed when shift/crouch is held
        if (player.isShiftKeyDown()) {
            // Scrolling up raises the multiplier and scrolling down lowers it; plain scrolling
            // without crouching is left uncancelled and keeps switching hotbar slots.
            boolean increase = scrollY > 0;
            TimeClockItem.adjustSpeed(increase, player);

            // Prevent normal scroll actions (e.g., hotbar switching)
            event.setCanceled(true);
        }
    }
}
