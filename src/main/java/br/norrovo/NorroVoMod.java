/*
 * Declares the Forge mod entry for the API, restricted to Minecraft 1.12.2.
 */
package br.norrovo;

import net.minecraftforge.fml.common.Mod;

@Mod(
    modid = "norrovo",
    name = "Exo API",
    version = "1.2.0",
    acceptedMinecraftVersions = "[1.12.2]"
)
public final class NorroVoMod {
}
