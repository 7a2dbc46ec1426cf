// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

public enum Rarity {
	/**
	 * The game's rarities also carry a text colour, and these do not.
	 */
	COMMON, UNCOMMON, RARE, EPIC
}
