// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
