// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, SPAWN_EGG, COMMAND
}
