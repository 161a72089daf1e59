/*
 * Plays out the mod's lifecycle as a plain program. The Mod annotation on NorroVoMod decides
 * whether the mod loads for the requested game version. A provider then registers progression and
 * economy services with ExoServices, and a consumer fetches and calls them, so the consumer steps
 * depend on the provider's registrations coming first.
 */
package br.norrovo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Mod;

/**
 * The start: Forge loads the mod for the game version in the first argument (1.12.2 where none
 * is given), a provider mod registers its services and a consumer mod calls them.
 */
public final class ExoExample {
    /** A provider's progression: a player's snapshot holds "rpg" with the player's "level". */
    static final class Levels implements ExoServices.Progression {
        /**
         * Keyed by player instance, because the stub player class keeps Object's equality.
         */
        final Map<EntityPlayerMP, Integer> levels = new HashMap<>();

        @Override
        public NBTTagCompound snapshot(EntityPlayerMP player) {
            // For a player missing from the map, get yields null and put stores it, which the stub
            // int reader answers as 0.
            return new NBTTagCompound().put("rpg", new NBTTagCompound().put("level", levels.get(player)));
        }

        @Override
        public int effectiveAttribute(EntityPlayerMP player, String attribute) {
            // The remaining methods are inert: no attribute bonus, contexts are dropped, and no
            // mission is ever completed.
            return 0;
        }

        @Override
        public void registerContext(String id, ExoServices.Context context) {
        }

        @Override
        public boolean completeMission(EntityPlayerMP player, String missionId, int revision, int stage) {
            return false;
        }
    }

    public static void main(String[] args) throws Exception {
        // Forge's part.
        String game = args.length > 0 ? args[0] : "1.12.2";
        Mod mod = NorroVoMod.class.getAnnotation(Mod.class);
        System.out.println("Mod " + mod.modid() + ": " + mod.name() + " " + mod.version());
        // This is an exact string match, not a range: argument 1.12.1 builds [1.12.1], which
        // differs from [1.12.2], so loading is refused.
        if (!mod.acceptedMinecraftVersions().equals("[" + game + "]")) {
            System.out.println("Refused for Minecraft " + game);
            return;
        }
        NorroVoMod.class.getDeclaredConstructor().newInstance();
        System.out.println("Loaded for Minecraft " + game);

        // A provider mod's part.
        EntityPlayerMP alice = new EntityPlayerMP();
        EntityPlayerMP bob = new EntityPlayerMP();
        Levels levels = new Levels();
        levels.levels.put(alice, 7);
        levels.levels.put(bob, 12);
        Map<EntityPlayerMP, Long> balances = new HashMap<>();
        ExoServices.registerProgression(ExoServices.VERSION, levels);
        // Credits sum per player: 50 to alice with no balance stores 50, and a second 50 would
        // make 100.
        ExoServices.registerEconomy(ExoServices.VERSION, (player, amount) -> {
            balances.merge(player, amount, Long::sum);
            return true;
        });

        // A consumer mod's part.
        ExoServices.Progression progression = ExoServices.progression();
        System.out.println("Levels: alice " + progression.level(alice) + ", bob " + progression.level(bob));
        boolean credited = ExoServices.economy().credit(alice, 50);
        System.out.println("Credit 50 to alice: " + credited + ", balance " + balances.get(alice));
        // No weapons provider is registered, so the getter gives null here.
        System.out.println("weapons(): " + ExoServices.weapons());
        // Refused as already registered, and the first economy stays in place.
        refuse(() -> ExoServices.registerEconomy(ExoServices.VERSION, (player, amount) -> false));
        // Major 2 fails the version check.
        refuse(() -> ExoServices.registerEconomy(2, (player, amount) -> false));
    }

    /**
     * Catching RuntimeException covers both the IllegalArgumentException and the
     * IllegalStateException that a refused registration throws, so main goes on.
     */
    private static void refuse(Runnable registration) {
        try {
            registration.run();
        } catch (RuntimeException e) {
            System.out.println("Refused: " + e.getMessage());
        }
    }
}
