// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.server;

import net.minecraft.world.World;

public abstract class ServerWorld extends World {
}
