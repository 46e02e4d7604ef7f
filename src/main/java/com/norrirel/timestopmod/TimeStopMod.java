/*
 * Registers the mod's single item under the id timestopmod:time_clock. The constructor queues a
 * TimeClockItem in a deferred item register, then hands that register the mod event bus so the
 * queued entry gets added.
 */
package com.norrirel.timestopmod;

import com.norrirel.timestopmod.item.TimeClockItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("timestopmod")
public class TimeStopMod {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "timestopmod");

    public TimeStopMod() {
        ITEMS.register("time_clock", () -> new TimeClockItem(new Item.Properties()));
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
