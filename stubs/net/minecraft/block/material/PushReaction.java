// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
