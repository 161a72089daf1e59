/*
 * Pins the order in which ExoServices.registerEconomy checks its arguments, and checks that
 * progression().level reports the 7 held in the provider's snapshot.
 */
package br.norrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.Test;

public final class ExoServicesTest {
    @Test
    public void registrationsAreRefusedInTheDocumentedOrder() {
        ExoServices.Economy first = (player, amount) -> true;
        ExoServices.registerEconomy(ExoServices.VERSION, first);
        // Major 2 with a null provider reports the version, so the version check comes before the
        // null check.
        assertEquals("Unsupported Exo API major: 2", assertThrows(IllegalArgumentException.class,
            () -> ExoServices.registerEconomy(2, null)).getMessage());
        // Null is reported even though an economy is already registered, so the null check
        // precedes the duplicate check.
        assertEquals("Null Exo API provider", assertThrows(IllegalArgumentException.class,
            () -> ExoServices.registerEconomy(ExoServices.VERSION, null)).getMessage());
        assertEquals("Exo API provider already registered", assertThrows(IllegalStateException.class,
            () -> ExoServices.registerEconomy(ExoServices.VERSION, (player, amount) -> false)).getMessage());
        assertSame(first, ExoServices.economy());
    }

    @Test
    public void levelIsReadFromThePlayersSnapshot() {
        EntityPlayerMP player = new EntityPlayerMP();
        ExoExample.Levels levels = new ExoExample.Levels();
        levels.levels.put(player, 7);
        ExoServices.registerProgression(ExoServices.VERSION, levels);
        assertEquals(7, ExoServices.progression().level(player));
    }
}
