/*
 * A static registry where other code installs one provider for each service interface, such as
 * progression, encounters, equipment, economy, crafting, weapons, workshops and client screens,
 * and where callers fetch those providers. Each register method is synchronized and calls validate
 * before it assigns anything. So a slot can be filled only once, only with a non-null provider,
 * and only when the caller passes major version VERSION. The getters return whatever is stored,
 * which is null until that slot's register call has succeeded.
 */
package br.norrovo;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ExoServices {
    /**
     * This is the only major number validate accepts; any other value passed to a register method
     * throws IllegalArgumentException.
     */
    public static final int VERSION = 1;

    public interface Progression {
        NBTTagCompound snapshot(EntityPlayerMP player);
        int effectiveAttribute(EntityPlayerMP player, String attribute);
        /**
         * The default derives the level from the int under key "level" inside the snapshot's "rpg"
         * compound, so an implementation gets it from snapshot unless it overrides this.
         */
        default int level(EntityPlayerMP player) {
            return snapshot(player).func_74775_l("rpg").func_74762_e("level");
        }
        void registerContext(String id, Context context);
        boolean completeMission(EntityPlayerMP player, String missionId, int revision, int stage);
    }

    @FunctionalInterface
    public interface Encounters {
        boolean spawn(World world, BlockPos pos, long rootSeed, int level, boolean elite,
                      String quest);
    }

    public interface Equipment {
        ItemStack roll(Random random, int level, int quality, int slot);
        ItemStack[] outfit(long rootSeed, int level, int quality);
    }

    @FunctionalInterface
    public interface Economy {
        boolean credit(EntityPlayerMP player, long amount);
    }

    public interface Artisans {
        ItemStack produce(String category, String style, String material,
                          int level, int quality, int affixes, long seed, ItemStack base);
    }

    public interface Weapons {
        NBTTagCompound profile(ItemStack stack);
        String blocked(EntityPlayerMP player, ItemStack stack);
    }

    public interface Workshops {
        void open(EntityPlayerMP player, BlockPos pos, String category);
        boolean active(EntityPlayerMP player, String category);
        boolean queue(EntityPlayerMP player, String category, Map<Item, Integer> ingredients,
                      ItemStack output, int seconds);
    }

    @FunctionalInterface
    public interface Context {
        NBTTagCompound snapshot(EntityPlayerMP player);
    }

    @FunctionalInterface
    public interface LegacyWorkshop {
        void open(EntityPlayerMP player, BlockPos pos);
    }

    @FunctionalInterface
    public interface ClientScreens {
        void open(String name, Object payload);
    }

    /**
     * Each slot is independent and is written only by its own register method; nothing here clears
     * or replaces a slot once it is set.
     */
    private static Progression progression;
    private static Encounters encounters;
    private static Equipment equipment;
    private static Economy economy;
    private static Artisans artisans;
    private static Workshops workshops;
    private static Weapons weapons;
    private static LegacyWorkshop legacyWorkshop;
    private static ClientScreens clientScreens;

    /**
     * Registration order across services does not matter. A second call for the same slot throws
     * IllegalStateException from validate before the assignment, so the first provider stays in
     * place.
     */
    public static synchronized void registerProgression(int v, Progression p) {
        validate(v, p, progression);
        progression = p;
    }

    public static synchronized void registerEncounters(int v, Encounters e) {
        validate(v, e, encounters);
        encounters = e;
    }

    public static synchronized void registerEquipment(int v, Equipment e) {
        validate(v, e, equipment);
        equipment = e;
    }

    public static synchronized void registerEconomy(int v, Economy e) {
        validate(v, e, economy);
        economy = e;
    }

    public static synchronized void registerArtisans(int v, Artisans e) {
        validate(v, e, artisans);
        artisans = e;
    }

    public static synchronized void registerWorkshops(int v, Workshops e) {
        validate(v, e, workshops);
        workshops = e;
    }

    public static synchronized void registerWeapons(int v, Weapons e) {
        validate(v, e, weapons);
        weapons = e;
    }

    public static synchronized void registerLegacyWorkshop(int v, LegacyWorkshop e) {
        validate(v, e, legacyWorkshop);
        legacyWorkshop = e;
    }

    public static synchronized void registerClientScreens(int v, ClientScreens e) {
        validate(v, e, clientScreens);
        clientScreens = e;
    }

    /**
     * These getters are not synchronized and may return null, so callers must handle a service
     * that has not been registered.
     */
    public static Progression progression() { return progression; }
    public static Encounters encounters() { return encounters; }
    public static Equipment equipment() { return equipment; }
    public static Economy economy() { return economy; }
    public static Artisans artisans() { return artisans; }
    public static Workshops workshops() { return workshops; }
    public static Weapons weapons() { return weapons; }
    public static LegacyWorkshop legacyWorkshop() { return legacyWorkshop; }
    public static ClientScreens clientScreens() { return clientScreens; }

    /**
     * The checks run in a fixed order: version, then null, then duplicate. For example,
     * registerEconomy(2, null) reports "Unsupported Exo API major: 2" rather than the
     * null-provider error.
     */
    private static void validate(int v, Object provider, Object existing) {
        if (v != VERSION) {
            throw new IllegalArgumentException("Unsupported Exo API major: " + v);
        }
        if (provider == null) {
            throw new IllegalArgumentException("Null Exo API provider");
        }
        if (existing != null) {
            throw new IllegalStateException("Exo API provider already registered");
        }
    }

    /**
     * The private constructor blocks instantiation, so all access goes through the static members.
     */
    private ExoServices() {
    }
}
