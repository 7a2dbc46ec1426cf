// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity drawn as an item (sprite renderers draw the stack it gives). */
public interface IRendersAsItem {
	ItemStack func_184543_l();
}
