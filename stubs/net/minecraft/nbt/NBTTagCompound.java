package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.12.2 and Forge: ints and compounds by key. */
public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    /** Puts an int or a compound under key; returns this. */
    public NBTTagCompound put(String key, Object value) {
        tags.put(key, value);
        return this;
    }

    /** The compound under key, or a new empty one. */
    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The int under key, or 0. */
    public int func_74762_e(String key) {
        Object tag = tags.get(key);
        return tag instanceof Integer ? (Integer) tag : 0;
    }
}
