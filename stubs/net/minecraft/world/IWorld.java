// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world;

public interface IWorld extends IWorldReader, IWorldWriter {
}
