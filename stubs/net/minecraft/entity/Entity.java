// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
}
