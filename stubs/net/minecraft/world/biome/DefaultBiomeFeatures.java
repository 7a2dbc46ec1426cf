// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

/** The vanilla feature sets a biome can take. */
public class DefaultBiomeFeatures {
	/** Caves and canyons. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.carver(new ResourceLocation("cave")).carver(new ResourceLocation("canyon"));
	}
}
