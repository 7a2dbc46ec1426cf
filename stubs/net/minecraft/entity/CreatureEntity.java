// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob that walks about (the stand-in adds nothing to MobEntity). */
public abstract class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
	}
}
