// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world;

public enum GameType {
	NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
