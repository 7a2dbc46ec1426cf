// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

/** The music of a biome and the delay range (ticks) between tracks. */
public class BackgroundMusicSelector {
	public final SoundEvent sound;
	public final int minDelay, maxDelay;
	public final boolean replaceCurrentMusic;

	public BackgroundMusicSelector(SoundEvent sound, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
		this.sound = sound;
		this.minDelay = minDelay;
		this.maxDelay = maxDelay;
		this.replaceCurrentMusic = replaceCurrentMusic;
	}
}
