// Stand-in for Forge's registries: items by "modid:name".
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Map<String, Item> ITEMS = new HashMap<>();
}
