/*
 * Registers, on the client, a renderer for FireFox6TEntity.entity whose factory wraps a new
 * ModelFireFox6 in a MobRenderer with one fixed texture path. The model's constructor builds its
 * part tree once. There are seven root parts, with body_rotation linked under body and six tail
 * pieces linked under tail_rotation, which sits under tail. Each part gets a pivot, boxes and
 * fixed angles in radians. func_225597_a_ then overwrites only the head and leg angles from the
 * entity's motion and look direction, and func_225598_a_ draws the seven roots with whatever
 * angles are set at that moment.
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

import galtabex.entity.FireFox6TEntity;

@OnlyIn(Dist.CLIENT) public class FireFox6TRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Being an instance method, registerModels only runs if an instance of
		 * ModelRegisterHandler is registered on the event bus that fires ModelRegistryEvent.
		 */
		@SubscribeEvent @OnlyIn(Dist.CLIENT) public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds its own MobRenderer around a fresh ModelFireFox6,
			// and 0.5f is the shadow size MobRenderer takes.
			RenderingRegistry.registerEntityRenderingHandler(FireFox6TEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFireFox6(), 0.5f) {
						// Ignores its argument, so every entity of this type gets the same
						// texture.
						@Override public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("galtabex:textures/firefox.png");
						}
					});
		}
	}

	public static class ModelFireFox6 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body_rotation;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer tail;
		private final ModelRenderer tail_rotation;
		private final ModelRenderer tail_rotation_r1;
		private final ModelRenderer tail_rotation_r2;
		private final ModelRenderer tail_rotation_r3;
		private final ModelRenderer tail_rotation_r4;
		private final ModelRenderer tail_rotation_r5;
		private final ModelRenderer tail_rotation_r6;

		public ModelFireFox6() {
			// The texture offsets given to func_78784_a below are at most 171 and 84, which stays
			// under these 192 and 128 sizes.
			this.field_78090_t = 192;
			this.field_78089_u = 128;

			// All four head boxes share this one pivot, so the yaw and pitch set in func_225597_a_
			// turn them as a unit.
			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, 16.5F, -3.0F);
			head.func_78784_a(99, 1).func_228303_a_(-4.5F, -4.0F, -3.25F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(97, 18).func_228303_a_(-2.5F, 2.5F, -8.25F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(92, 5).func_228303_a_(-4.5F, -1.5F, -5.25F, 7.0F, 6.0F, 6.0F, 0.0F, false);
			head.func_78784_a(106, 1).func_228303_a_(0.5F, -4.0F, -3.25F, 2.0F, 3.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 7.5F, 3.5F);


			body_rotation = new ModelRenderer(this);
			body_rotation.func_78793_a(0.0F, 9.0F, -0.5F);
			// This link is the only way body_rotation is drawn, since func_225598_a_ renders body
			// but never body_rotation; body itself has no boxes.
			body.func_78792_a(body_rotation);
			// 1.5708 radians is about 90 degrees, a quarter turn about x that lays the 11-tall box
			// below along z.
			setRotationAngle(body_rotation, 1.5708F, 0.0F, 0.0F);
			body_rotation.func_78784_a(4, 2).func_228303_a_(-3.0F, -5.0F, -3.75F, 6.0F, 11.0F, 6.0F, 0.0F, false);
			body_rotation.func_78784_a(84, 72).func_228303_a_(-3.5F, -5.25F, -3.5F, 7.0F, 5.0F, 6.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// Boxes of leg1 and leg3 start 8.001 left of pivot x 5, so they span x -3.001 to
			// -1.001, while leg2 and leg4 span 1.001 to 3.001. Only x-axis rotation is animated,
			// so this offset from the pivot leaves the swing unchanged.
			leg1.func_78793_a(5.0F, 17.5F, 7.0F);
			leg1.func_78784_a(104, 24).func_228303_a_(-8.001F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(1.0F, 17.5F, 7.0F);
			leg2.func_78784_a(95, 24).func_228303_a_(0.001F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(5.0F, 17.5F, 0.0F);
			leg3.func_78784_a(104, 24).func_228303_a_(-8.001F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(1.0F, 17.5F, 0.0F);
			leg4.func_78784_a(95, 24).func_228303_a_(0.001F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(4.0F, 13.0F, 10.0F);

			tail_rotation = new ModelRenderer(this);
			tail_rotation.func_78793_a(-4.0F, 2.5F, 1.5F);
			tail.func_78792_a(tail_rotation);
			setRotationAngle(tail_rotation, 1.5708F, 0.0F, 0.0F);

			tail_rotation_r1 = new ModelRenderer(this);
			tail_rotation_r1.func_78793_a(0.0F, 8.5F, -11.5F);
			tail_rotation.func_78792_a(tail_rotation_r1);
			// -0.1745 radians is about -10 degrees; the 0.2618 and 0.3491 used below are about 15
			// and 20.
			setRotationAngle(tail_rotation_r1, -0.1745F, 0.0F, 0.0F);
			// All six tail boxes are 4 by 9 by 5 at texture offset 171, 63, so they differ only in
			// pivot, corner and angle, each added on top of tail_rotation's quarter turn.
			tail_rotation_r1.func_78784_a(171, 63).func_228303_a_(-2.0F, -12.0F, 4.25F, 4.0F, 9.0F, 5.0F, 0.0F, false);

			tail_rotation_r2 = new ModelRenderer(this);
			tail_rotation_r2.func_78793_a(0.0F, 9.5F, -9.5F);
			tail_rotation.func_78792_a(tail_rotation_r2);
			setRotationAngle(tail_rotation_r2, 0.2618F, 0.0F, 0.0F);
			tail_rotation_r2.func_78784_a(171, 63).func_228303_a_(-2.0F, -9.0F, 9.25F, 4.0F, 9.0F, 5.0F, 0.0F, false);

			tail_rotation_r3 = new ModelRenderer(this);
			tail_rotation_r3.func_78793_a(-1.0F, 6.5F, -12.5F);
			tail_rotation.func_78792_a(tail_rotation_r3);
			// r3 and r4 take +20 and -20 degrees about z, as do r5 and r6, so each pair fans out
			// to opposite sides.
			setRotationAngle(tail_rotation_r3, -0.1745F, 0.0F, 0.3491F);
			tail_rotation_r3.func_78784_a(171, 63).func_228303_a_(-6.0F, -10.0F, 5.25F, 4.0F, 9.0F, 5.0F, 0.0F, false);

			tail_rotation_r4 = new ModelRenderer(this);
			tail_rotation_r4.func_78793_a(0.0F, 6.5F, -13.5F);
			tail_rotation.func_78792_a(tail_rotation_r4);
			setRotationAngle(tail_rotation_r4, -0.1745F, 0.0F, -0.3491F);
			tail_rotation_r4.func_78784_a(171, 63).func_228303_a_(3.0F, -10.0F, 6.25F, 4.0F, 9.0F, 5.0F, 0.0F, false);

			tail_rotation_r5 = new ModelRenderer(this);
			tail_rotation_r5.func_78793_a(-2.0F, 9.5F, -6.5F);
			tail_rotation.func_78792_a(tail_rotation_r5);
			setRotationAngle(tail_rotation_r5, 0.1745F, 0.0F, 0.3491F);
			tail_rotation_r5.func_78784_a(171, 63).func_228303_a_(-6.0F, -10.0F, 5.25F, 4.0F, 9.0F, 5.0F, 0.0F, false);

			tail_rotation_r6 = new ModelRenderer(this);
			tail_rotation_r6.func_78793_a(2.0F, 9.5F, -7.5F);
			tail_rotation.func_78792_a(tail_rotation_r6);
			setRotationAngle(tail_rotation_r6, 0.1745F, 0.0F, -0.3491F);
			tail_rotation_r6.func_78784_a(171, 63).func_228303_a_(2.0F, -10.0F, 6.25F, 4.0F, 9.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// head angles arrive in degrees, model rotations are in radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// leg1 and leg3 take +1 and leg2 and leg4 take -1 times the same
			// func_76134_b(limbSwing), scaled by limbSwingAmount. The 1.0F factors change nothing.
			// If func_76134_b returns 0.5 and limbSwingAmount is 0.4, leg1 and leg3 get 0.2 and
			// leg2 and leg4 get -0.2. At limbSwingAmount 0, all four sit at 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
