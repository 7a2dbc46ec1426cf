// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.particles;

/** A particle with its parameters, as the world is asked to show it. */
public interface IParticleData {
	ParticleType<?> getType();
}
