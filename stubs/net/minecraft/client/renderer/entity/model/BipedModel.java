// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** A humanoid: head with headwear, body, two arms and two legs, each box grown by the model size (armour is bigger). */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
	/** Sneaking: the body leans forward. */
	public boolean field_228270_o_;

	public BipedModel(float size) {
		field_78116_c = part(0, 0, 0, 0, -4, -8, -4, 8, 8, 8, size, false);
		field_178720_f = part(32, 0, 0, 0, -4, -8, -4, 8, 8, 8, size + 0.5F, false);
		field_78115_e = part(16, 16, 0, 0, -4, 0, -2, 8, 12, 4, size, false);
		field_178723_h = part(40, 16, -5, 2, -3, -2, -2, 4, 12, 4, size, false);
		field_178724_i = part(40, 16, 5, 2, -1, -2, -2, 4, 12, 4, size, true);
		field_178721_j = part(0, 16, -1.9F, 12, -2, 0, -2, 4, 12, 4, size, false);
		field_178722_k = part(0, 16, 1.9F, 12, -2, 0, -2, 4, 12, 4, size, true);
	}

	private ModelRenderer part(int u, int v, float pivotX, float pivotY, float x, float y, float z, float w, float h, float d, float size,
			boolean mirror) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(pivotX, pivotY, 0);
		part.func_78784_a(u, v).func_228303_a_(x, y, z, w, h, d, size, mirror);
		return part;
	}

	/** All parts, head first. */
	public ModelRenderer[] parts() {
		return new ModelRenderer[] { field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k };
	}

	/** Head follows the look; arms and legs swing in opposite pairs while walking. */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		field_78116_c.field_78796_g = field_178720_f.field_78796_g = netHeadYaw * (float) Math.PI / 180;
		field_78116_c.field_78795_f = field_178720_f.field_78795_f = headPitch * (float) Math.PI / 180;
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		field_178723_h.field_78795_f = -swing;
		field_178724_i.field_78795_f = swing;
		field_178721_j.field_78795_f = 1.4F * swing;
		field_178722_k.field_78795_f = -1.4F * swing;
		field_78115_e.field_78795_f = field_228270_o_ ? 0.5F : 0;
	}

	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (ModelRenderer part : parts())
			part.func_228309_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
	}
}
