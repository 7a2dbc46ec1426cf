// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.texture;

/** Overlay coordinates packed as u | v << 16: u the white flash, v the red hurt tint. */
public class OverlayTexture {
	/** No flash (u 0) and no hurt tint (v 10). */
	public static final int field_229196_a_ = 10 << 16;
}
