// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
