package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2 and Forge. */
public class BlockPos {
}
