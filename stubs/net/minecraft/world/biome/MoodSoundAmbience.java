// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.biome;

import net.minecraft.util.SoundEvent;

/** A sound played now and then in dark places of the biome. */
public class MoodSoundAmbience {
	public final SoundEvent sound;
	public final int tickDelay, searchExtent;
	public final double offset;

	public MoodSoundAmbience(SoundEvent sound, int tickDelay, int searchExtent, double offset) {
		this.sound = sound;
		this.tickDelay = tickDelay;
		this.searchExtent = searchExtent;
		this.offset = offset;
	}
}
