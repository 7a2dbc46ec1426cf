/*
 * Draws RockheadEntity on the client. The handler registers a MobRenderer factory with
 * ModelRockhead and rockhead.png. ModelRockhead has five independent parts and no head or root.
 * Each part is drawn by its own call in func_225598_a_, and only the four limbs are posed in
 * func_225597_a_.
 */
package galtabex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import galtabex.entity.RockheadEntity;

@OnlyIn(value = Dist.CLIENT)
public class RockheadRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The shadow size is 0.5, twice LucasRenderer's.
			RenderingRegistry.registerEntityRenderingHandler(RockheadEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelRockhead(),
							(float) 0.5) {
						@SuppressWarnings("deprecation")
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("galtabex:textures/rockhead.png");
						}
					});
		}
	}

	public static class ModelRockhead extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelRockhead() {
			// Both fields are 64, and the largest offset passed to func_78784_a below is 48, so
			// every offset stays under that.
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Body's pivot is 0 and its box runs y 2 to 13. The legs pivot at 12 with boxes from 1
			// to 12, giving 13 to 24 and meeting the body's bottom.
			Body.func_78784_a(16, 17).func_228303_a_(-4.0F, 2.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F,
					false);
			Body.func_78784_a(16, 33).func_228303_a_(-4.0F, 2.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.25F,
					false);

			RightArm = new ModelRenderer(this);
			// RightArm's pivot x of -5 plus its box from -3 to 1 spans -8 to -4, meeting Body's
			// edge at -4. LeftArm, at 5 with a box from -1 to 3, spans 4 to 8.
			RightArm.func_78793_a(-5.0F, 3.0F, 0.0F);
			RightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F,
					false);
			RightArm.func_78784_a(40, 32).func_228303_a_(-3.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F,
					false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 3.0F, 0.0F);
			LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F,
					false);
			LeftArm.func_78784_a(48, 48).func_228303_a_(-1.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F,
					false);

			RightLeg = new ModelRenderer(this);
			// At pivot x ±1.9, the 4-wide leg boxes span -3.9 to 0.1 and -0.1 to 3.9, overlapping
			// by 0.2.
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 17).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F,
					false);
			RightLeg.func_78784_a(0, 33).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.25F,
					false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(16, 49).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F,
					false);
			LeftLeg.func_78784_a(0, 49).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.25F,
					false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// No part is attached to another, so each is drawn by its own call. A new part needs
			// its own line here.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
			RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
			LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
			RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
			LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
		}

		/**
		 * Writes x, y and z into one part's three rotation fields in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// netHeadYaw and headPitch go unread because there is no head part. The arms swing at
			// rate 0.6662, with RightArm offset by π. LeftLeg is always RightLeg's negative. A
			// limbSwingAmount of 0 sets all four limbs to 0.
			this.RightArm.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}
