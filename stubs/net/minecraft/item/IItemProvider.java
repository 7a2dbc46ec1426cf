// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
