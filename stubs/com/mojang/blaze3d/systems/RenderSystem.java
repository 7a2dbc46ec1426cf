// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package com.mojang.blaze3d.systems;

/** The drawing state the screens set before drawing; nothing is drawn. */
public class RenderSystem {
	private static final float[] color = { 1, 1, 1, 1 };
	private static boolean blend;
	private static boolean defaultBlendFunc;

	public static void color4f(float red, float green, float blue, float alpha) {
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	/** Blends by the source alpha. */
	public static void defaultBlendFunc() {
		defaultBlendFunc = true;
	}
}
