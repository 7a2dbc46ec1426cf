/*
 * Builds a client-only block model for the crystal golem and registers a mob renderer that draws
 * it with a fixed texture. The constructor assembles a tree of ModelRenderer parts under a single
 * root, bone. Small "_r1"/"_r2" parts carry their own fixed angles inside a limb or the body. Each
 * frame, func_225597_a_ swings the four limbs and turns the head from its float arguments, and
 * func_225598_a_ draws only the root. ModelRegisterHandler ties the model and texture to
 * CrystalGolemEntity.entity when ModelRegistryEvent fires.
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

import galtabex.entity.CrystalGolemEntity;

@OnlyIn(Dist.CLIENT)
public class CrystalGolemRenderer {
	/**
	 * Each field is one node of the part tree. Nodes ending in _r1 or _r2 exist only to hold an
	 * angle for the box beneath them, so the parent limb can still be swung by its own angle.
	 */
	public static class ModelCrystalGolem extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer fear_r1;
		private final ModelRenderer bodyupper_r1;
		private final ModelRenderer crystal8_r1;
		private final ModelRenderer crystal3_r1;
		private final ModelRenderer crystal2_r1;
		private final ModelRenderer crystal7_r1;
		private final ModelRenderer left_leg;
		private final ModelRenderer leftstep3_r1;
		private final ModelRenderer leftstep2_r1;
		private final ModelRenderer right_leg;
		private final ModelRenderer rightstep2_r1;
		private final ModelRenderer rightstep1_r1;
		private final ModelRenderer right_arm;
		private final ModelRenderer cube_r1;
		private final ModelRenderer crustal6_r1;
		private final ModelRenderer crustal1_r1;
		private final ModelRenderer left_arm;
		private final ModelRenderer cube_r2;
		private final ModelRenderer crustal5_r1;
		private final ModelRenderer crustal9_r1;

		public ModelCrystalGolem() {
			// These two values are set before any ModelRenderer is created from this model.
			field_78090_t = 96;
			field_78089_u = 96;

			// bone is the only part drawn directly. Every other part is handed to bone, or to a
			// part under it, through func_78792_a, so a new part must be chained into this tree to
			// appear. The y angle of -1.5708 equals 90 divided by 180/π, the same conversion
			// func_225597_a_ applies to the head.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(bone, 0.0F, -1.5708F, 0.0F);

			// Pivots of parts under bone are given relative to bone's pivot at (0, 24, 0).
			head = new ModelRenderer(this);
			head.func_78793_a(-3.0F, -36.0F, 0.0F);
			bone.func_78792_a(head);
			head.func_78784_a(34, 0).func_228303_a_(-4.0F, -3.0F, -4.0F, 7.0F, 7.0F, 8.0F, 0.0F, false);
			head.func_78784_a(56, 15).func_228303_a_(0.0F, -4.0F, 3.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(56, 3).func_228303_a_(0.0F, -4.0F, -5.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(56, 15).func_228303_a_(-3.0F, -4.0F, 3.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(56, 3).func_228303_a_(-3.0F, -4.0F, -5.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.0F, -32.0F, 0.0F);
			bone.func_78792_a(body);
			body.func_78784_a(0, 32).func_228303_a_(0.5362F, -8.764F, -9.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
			body.func_78784_a(0, 64).func_228303_a_(-2.0F, 6.0F, -7.0F, 8.0F, 9.0F, 14.0F, 0.0F, false);

			// Each sub-part follows the same order: create, set its pivot, attach it to its
			// parent, fix its angles, then add one box at offsets relative to that pivot.
			fear_r1 = new ModelRenderer(this);
			fear_r1.func_78793_a(6.5F, 13.5F, -0.5F);
			body.func_78792_a(fear_r1);
			setRotationAngle(fear_r1, 0.0F, 0.0F, 0.7854F);
			fear_r1.func_78784_a(52, 53).func_228303_a_(-2.5F, -1.5F, -1.5F, 7.0F, 4.0F, 4.0F, 0.0F, false);

			bodyupper_r1 = new ModelRenderer(this);
			bodyupper_r1.func_78793_a(2.0F, 1.0F, 0.0F);
			body.func_78792_a(bodyupper_r1);
			setRotationAngle(bodyupper_r1, 0.0F, 0.0F, -0.1745F);
			bodyupper_r1.func_78784_a(0, 37).func_228303_a_(-6.0F, -5.0F, -8.0F, 10.0F, 11.0F, 16.0F, 0.0F, false);

			// The crystal pieces all reuse the (0, 32) offset and the 3, 7, 3 values of body's
			// first box, and differ only in pivot and angles.
			crystal8_r1 = new ModelRenderer(this);
			crystal8_r1.func_78793_a(7.0362F, 3.736F, -0.5F);
			body.func_78792_a(crystal8_r1);
			setRotationAngle(crystal8_r1, 0.0865F, -0.0114F, 0.5667F);
			crystal8_r1.func_78784_a(0, 32).func_228303_a_(-2.5F, -5.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			crystal3_r1 = new ModelRenderer(this);
			crystal3_r1.func_78793_a(7.0362F, -5.264F, -3.5F);
			body.func_78792_a(crystal3_r1);
			setRotationAngle(crystal3_r1, 0.3927F, 0.0F, 0.829F);
			crystal3_r1.func_78784_a(0, 32).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			crystal2_r1 = new ModelRenderer(this);
			crystal2_r1.func_78793_a(5.5F, -4.5F, 5.5F);
			body.func_78792_a(crystal2_r1);
			setRotationAngle(crystal2_r1, -0.3054F, 0.0F, 0.2618F);
			crystal2_r1.func_78784_a(0, 32).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			crystal7_r1 = new ModelRenderer(this);
			crystal7_r1.func_78793_a(-3.9638F, -2.264F, 6.5F);
			body.func_78792_a(crystal7_r1);
			setRotationAngle(crystal7_r1, -0.1666F, -0.0522F, -0.6938F);
			crystal7_r1.func_78784_a(0, 32).func_228303_a_(-1.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(0.0F, -18.0F, -5.0F);
			bone.func_78792_a(left_leg);
			left_leg.func_78784_a(38, 31).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 15.0F, 7.0F, 0.0F, false);

			leftstep3_r1 = new ModelRenderer(this);
			leftstep3_r1.func_78793_a(0.0F, 18.0F, -4.0F);
			left_leg.func_78792_a(leftstep3_r1);
			setRotationAngle(leftstep3_r1, 0.0F, 0.0F, 1.0472F);
			leftstep3_r1.func_78784_a(64, 0).func_228303_a_(-5.0F, -7.0F, 1.5F, 7.0F, 4.0F, 6.0F, 0.0F, false);

			leftstep2_r1 = new ModelRenderer(this);
			leftstep2_r1.func_78793_a(0.0F, 18.0F, -4.0F);
			left_leg.func_78792_a(leftstep2_r1);
			setRotationAngle(leftstep2_r1, 0.0F, 0.0F, -0.3491F);
			leftstep2_r1.func_78784_a(30, 15).func_228303_a_(-4.0F, -7.0F, 0.5F, 9.0F, 6.0F, 8.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(0.0F, -18.0F, 5.0F);
			bone.func_78792_a(right_leg);
			// right_leg passes true as the last argument where left_leg passes false, and uses the
			// offset (45, 61) instead of (38, 31).
			right_leg.func_78784_a(45, 61).func_228303_a_(-3.0F, -2.0F, -4.0F, 6.0F, 15.0F, 7.0F, 0.0F, true);

			rightstep2_r1 = new ModelRenderer(this);
			rightstep2_r1.func_78793_a(0.0F, 18.0F, -5.0F);
			right_leg.func_78792_a(rightstep2_r1);
			setRotationAngle(rightstep2_r1, 0.0F, 0.0F, 1.0472F);
			rightstep2_r1.func_78784_a(64, 0).func_228303_a_(-5.0F, -7.0F, 1.5F, 7.0F, 4.0F, 6.0F, 0.0F, false);

			rightstep1_r1 = new ModelRenderer(this);
			rightstep1_r1.func_78793_a(0.0F, 18.0F, -5.0F);
			right_leg.func_78792_a(rightstep1_r1);
			setRotationAngle(rightstep1_r1, 0.0F, 0.0F, -0.3491F);
			rightstep1_r1.func_78784_a(30, 15).func_228303_a_(-4.0F, -7.0F, 0.5F, 9.0F, 6.0F, 8.0F, 0.0F, false);

			// The arms have no box of their own; their visible shape lives in cube_r1/cube_r2.
			// Because those hang under the arm, they still follow the angle func_225597_a_ writes
			// onto right_arm.
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(0.0F, -34.0F, 10.0F);
			bone.func_78792_a(right_arm);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 10.0394F, 1.0227F);
			right_arm.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0436F, 0.0F, 0.0F);
			cube_r1.func_78784_a(72, 10).func_228303_a_(-3.0F, -13.0F, -3.0F, 6.0F, 26.0F, 6.0F, 0.0F, true);

			crustal6_r1 = new ModelRenderer(this);
			crustal6_r1.func_78793_a(-1.9638F, 9.736F, 3.5F);
			right_arm.func_78792_a(crustal6_r1);
			setRotationAngle(crustal6_r1, -0.48F, 0.0F, -0.4363F);
			crustal6_r1.func_78784_a(0, 32).func_228303_a_(-1.5F, -4.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			crustal1_r1 = new ModelRenderer(this);
			crustal1_r1.func_78793_a(0.5F, -2.5F, 2.5F);
			right_arm.func_78792_a(crustal1_r1);
			setRotationAngle(crustal1_r1, -0.436F, 0.0184F, 0.0395F);
			crustal1_r1.func_78784_a(0, 32).func_228303_a_(-0.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(0.0F, -34.0F, -10.0F);
			bone.func_78792_a(left_arm);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 10.0F, -1.0F);
			left_arm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.0436F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-3.0F, -13.0F, -3.0F, 6.0F, 26.0F, 6.0F, 0.0F, false);

			crustal5_r1 = new ModelRenderer(this);
			crustal5_r1.func_78793_a(0.0362F, 5.736F, -3.5F);
			left_arm.func_78792_a(crustal5_r1);
			setRotationAngle(crustal5_r1, 0.5236F, 0.0F, 0.0F);
			crustal5_r1.func_78784_a(0, 32).func_228303_a_(-1.5F, -5.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			crustal9_r1 = new ModelRenderer(this);
			crustal9_r1.func_78793_a(5.0362F, 11.736F, -1.5F);
			left_arm.func_78792_a(crustal9_r1);
			setRotationAngle(crustal9_r1, 0.0F, 0.0F, 0.829F);
			crustal9_r1.func_78784_a(0, 32).func_228303_a_(-1.5F, -1.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);
		}

		/**
		 * Only the matrix, buffer, light and overlay reach bone; red, green, blue and alpha are
		 * not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green,
				float blue, float alpha) {
			bone.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
		}

		/**
		 * The three angles go into field_78795_f, field_78796_g and field_78808_h in that order.
		 * The per-frame method writes these same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The four limbs get no angle in the constructor, so this method is their only source of
		 * field_78808_h. The legs use the same func_76134_b(f) value times -1 and +1, so they
		 * always get opposite angles. For example, a value of 0.5 with f1 = 2 gives left -1 and
		 * right 1. Both are scaled by f1, so f1 = 0 leaves them at 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.left_leg.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The two arm calls differ only by the π added inside right_arm's argument; both use
			// the 0.6662 factor on f and scale by f1.
			this.right_arm.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Dividing by 180/π turns f3 and f4 into radians: f3 = 45 gives about 0.7854.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right_leg.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * Registered on the mod bus by the entity's constructor. The handler must run before any golem
	 * is drawn, or no renderer is bound to the type.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CrystalGolemEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelCrystalGolem(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("galtabex:textures/crystalgolem.png");
						}
					});
		}
	}
}
