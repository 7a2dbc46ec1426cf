// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.Entity;

/** An entity's model: its parts are posed from the entity, then rendered into a vertex builder. */
public abstract class EntityModel<T extends Entity> {
	/** The texture size the parts made next lay their boxes out on. */
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	/** Riding. */
	public boolean field_217113_d;
	/** A child (young). */
	public boolean field_217114_e;

	/** Poses the parts. */
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public abstract void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue,
			float alpha);
}
