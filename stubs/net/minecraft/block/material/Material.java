// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block.material;

public class Material {
}
