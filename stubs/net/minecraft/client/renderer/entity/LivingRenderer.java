// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

/** Draws a living entity with its model and texture, then its layers. */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M model;
	protected final List<LayerRenderer<T, M>> layers = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.model = model;
		this.shadowSize = shadowSize;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getEntityModel() {
		return model;
	}

	/**
	 * Models are made upside down in pixels with the feet at y 24: the stack turns them upright, feet on the origin, facing the yaw.
	 * Nothing moves the stand-in's entities, so the limbs rest and the head looks straight on.
	 */
	@Override
	public void render(T entity, float yaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffers, int light) {
		matrix.push();
		matrix.rotateY((float) Math.toRadians(180 - yaw));
		matrix.scale(-1, -1, 1);
		matrix.translate(0, -1.5, 0);
		float age = entity.field_70173_aa + partialTicks;
		model.func_225597_a_(entity, 0, 0, age, 0, 0);
		model.func_225598_a_(matrix, buffers.getBuffer(RenderType.entityCutout(func_110775_a(entity))), light, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		for (LayerRenderer<T, M> layer : layers)
			layer.func_225628_a_(matrix, buffers, light, entity, 0, 0, partialTicks, age, 0, 0);
		matrix.pop();
	}
}
