// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	/** Stand-in: each string drawn, as "x,y text" (nothing is put on a screen). */
	public final List<String> drawn = new ArrayList<>();

	/** Draws the text at x, y in the colour; gives the x after it (stand-in glyphs are 6 wide). */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		drawn.add((int) x + "," + (int) y + " " + text);
		return (int) x + 6 * text.length();
	}
}
