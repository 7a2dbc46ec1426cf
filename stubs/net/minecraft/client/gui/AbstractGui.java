// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public abstract class AbstractGui {
	/** Draws a w x h part of the bound texture at x, y (stand-in: the texture manager records it). */
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int w, int h, int textureWidth, int textureHeight) {
		TextureManager textures = Minecraft.func_71410_x().func_110434_K();
		textures.blits.add(textures.bound() + " " + x + "," + y + " " + w + "x" + h);
	}
}
