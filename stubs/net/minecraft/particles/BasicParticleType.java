// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.particles;

/** A particle type without parameters: the type is its own particle data. */
public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}

	public BasicParticleType getType() {
		return this;
	}
}
