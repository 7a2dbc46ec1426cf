// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block;

/** How a block sounds; the stand-in plays no sounds, so only volume and pitch are kept. */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType(1f, 1f);
	public static final SoundType field_185849_b = new SoundType(1f, 1f);
	public static final SoundType field_185850_c = new SoundType(1f, 1f);
	public static final SoundType field_185851_d = new SoundType(1f, 1f);
	public static final SoundType field_185852_e = new SoundType(1f, 1.5f);
	public static final SoundType field_185853_f = new SoundType(1f, 1f);
	public static final SoundType field_185855_h = new SoundType(1f, 1f);
	public final float volume, pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}
