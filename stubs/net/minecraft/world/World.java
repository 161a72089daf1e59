package net.minecraft.world;

/** Stand-in for Minecraft 1.12.2 and Forge. */
public class World {
}
