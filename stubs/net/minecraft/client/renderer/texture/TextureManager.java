// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Binds textures by name (stand-in: none are loaded). */
public class TextureManager {
	private ResourceLocation bound;
	/** Stand-in: each part drawn from the bound texture, as "texture x,y wxh". */
	public final List<String> blits = new ArrayList<>();

	public void func_110577_a(ResourceLocation texture) {
		// Only records the texture; Minecraft also loads and binds it.
		bound = texture;
	}

	/** The texture bound last. */
	public ResourceLocation bound() {
		return bound;
	}
}
