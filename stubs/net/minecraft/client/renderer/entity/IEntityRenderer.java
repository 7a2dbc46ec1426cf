// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** A renderer drawing its entity with a model (what layers draw on). */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	M getEntityModel();

	ResourceLocation func_110775_a(T entity);
}
