// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.nbt;

/** A tag: a compound, a list, or a plain value (see ValueNBT). */
public interface INBT {
	INBT func_74737_b();
}
