// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen;

/** Makes a dimension's terrain; the stand-in world has none, features take it only to pass it on. */
public abstract class ChunkGenerator {
}
