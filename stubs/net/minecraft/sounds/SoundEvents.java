// Stand-in for Minecraft's sounds.
package net.minecraft.sounds;

public enum SoundEvents { GLASS_BREAK, FIRE_EXTINGUISH, EXPERIENCE_ORB_PICKUP }
