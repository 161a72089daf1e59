/*
 * Pins the Mod annotation values on NorroVoMod; ExoExample compares acceptedMinecraftVersions as
 * an exact string, so its bracketed form matters.
 */
package br.norrovo;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.fml.common.Mod;
import org.junit.Test;

public final class NorroVoModTest {
    @Test
    public void modCarriesItsIdNameVersionAndGameVersion() {
        Mod mod = NorroVoMod.class.getAnnotation(Mod.class);
        assertEquals("norrovo", mod.modid());
        assertEquals("Exo API", mod.name());
        assertEquals("1.2.0", mod.version());
        assertEquals("[1.12.2]", mod.acceptedMinecraftVersions());
    }
}
