// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

/** The world as a generating feature sees it. */
public interface ISeedReader extends IWorld {
	ServerWorld func_201672_e();
}
