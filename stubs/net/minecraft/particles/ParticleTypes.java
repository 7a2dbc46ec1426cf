// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla particle types the mod names, registered under minecraft: when this class loads. */
public class ParticleTypes {
	public static final BasicParticleType field_239814_an_ = register("crimson_spore", new BasicParticleType(false));

	private static <T extends ParticleType<?>> T register(String name, T type) {
		type.setRegistryName("minecraft", name);
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
