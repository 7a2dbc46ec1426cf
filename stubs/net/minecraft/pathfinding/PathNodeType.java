// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.pathfinding;

public enum PathNodeType {
	BLOCKED, OPEN, WALKABLE, TRAPDOOR, FENCE
}
