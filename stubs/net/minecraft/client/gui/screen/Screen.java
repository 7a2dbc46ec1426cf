// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected final ITextComponent title;
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected int field_230708_k_, field_230709_l_;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	/** Draws the screen. */
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
	}

	/** Dims what is behind the screen (stand-in: nothing is behind). */
	public void func_230446_a_(MatrixStack ms) {
	}

	/** A key was pressed: true if the screen used it. */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	/** The screen is shown at the given size. */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.func_231160_c_();
	}

	/** Lays the screen out. */
	protected void func_231160_c_() {
	}

	public void func_231023_e_() {
	}

	/** The screen was taken down. */
	public void func_231164_f_() {
	}
}
