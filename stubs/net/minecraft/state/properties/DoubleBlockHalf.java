// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
