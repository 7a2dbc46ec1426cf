// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

/** Particles a biome shows in the air: which, and the chance per tick and spot. */
public class ParticleEffectAmbience {
	public final IParticleData particle;
	public final float probability;

	public ParticleEffectAmbience(IParticleData particle, float probability) {
		this.particle = particle;
		this.probability = probability;
	}
}
