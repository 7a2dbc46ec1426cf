// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
