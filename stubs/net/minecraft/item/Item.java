package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2 and Forge. */
public class Item {
}
