/*
 * Draws a client-side model of a standing, four-legged fox and registers it as the renderer for
 * FireFox7TPetLVL3Entity with the regular fox texture. Registration works as in the sleeping
 * variant: a model-registry listener supplies a factory that wraps a fresh ModelFireFoxPet3LVL in
 * a MobRenderer. Boxes are 1.5 times the size of the sleeping model's (head 21x18x18 against
 * 14x12x12), and the atlas grows by the same factor to 576 by 384. Unlike that model, the pose
 * hook runs every frame: it steers the head by the look angles and swings the legs by walk
 * progress, while the body and tail keep their constructor angles.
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

import galtabex.entity.FireFox7TPetLVL3Entity;

@OnlyIn(Dist.CLIENT)
public class FireFox7TPetLVL3Renderer {
	/**
	 * registerModels is an instance method, so it takes effect only when an instance of this
	 * handler is registered to an event bus.
	 */
	public static class ModelRegisterHandler {
		@SuppressWarnings({ "unchecked", "deprecation" })
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is stored and called later with the render manager, so each renderer
			// built from it gets its own model; 1.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(FireFox7TPetLVL3Entity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new ModelFireFoxPet3LVL(), 1.5f) {
							// Every entity of this type resolves to this one texture, whatever its
							// state.
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("galtabex:textures/firefox.png");
							}
						};
					});
		}
	}

	public static class ModelFireFoxPet3LVL extends EntityModel<Entity> {
		/**
		 * Only bone is rendered directly. The head and legs are also written on every frame by the
		 * pose hook.
		 */
		private final ModelRenderer bone;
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
		private final ModelRenderer tail_rotation_r7;

		public ModelFireFoxPet3LVL() {
			// Atlas of 576 by 384 pixels. Texture offsets up to (513, 189) must fit inside it.
			field_78090_t = 576;
			field_78089_u = 384;

			bone = new ModelRenderer(this);
			// Root pivot at y = 24, with all other parts attached to it.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			head = new ModelRenderer(this);
			// The head gets no initial rotation, because the pose hook overwrites its X and Y
			// angles each frame.
			head.func_78793_a(3.0F, -22.5F, -9.0F);
			bone.func_78792_a(head);
			head.func_78784_a(297, 3).func_228303_a_(-13.5F, -12.0F, -9.75F, 6.0F, 9.0F, 3.0F, 0.0F, false);
			head.func_78784_a(291, 54).func_228303_a_(-7.5F, 7.5F, -24.75F, 9.0F, 6.0F, 9.0F, 0.0F, false);
			head.func_78784_a(276, 15).func_228303_a_(-13.5F, -4.5F, -15.75F, 21.0F, 18.0F, 18.0F, 0.0F, false);
			head.func_78784_a(318, 3).func_228303_a_(1.5F, -12.0F, -9.75F, 6.0F, 9.0F, 3.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -49.5F, 10.5F);
			bone.func_78792_a(body);

			body_rotation = new ModelRenderer(this);
			body_rotation.func_78793_a(0.0F, 27.0F, -1.5F);
			body.func_78792_a(body_rotation);
			// 90 degrees (1.5708 rad) on X lays the 33-tall body box horizontal.
			setRotationAngle(body_rotation, 1.5708F, 0.0F, 0.0F);
			body_rotation.func_78784_a(12, 6).func_228303_a_(-9.0F, -15.0F, -11.25F, 18.0F, 33.0F, 18.0F, 0.0F, false);
			body_rotation.func_78784_a(252, 216).func_228303_a_(-10.5F, -15.75F, -10.5F, 21.0F, 15.0F, 18.0F, 0.0F,
					false);

			leg1 = new ModelRenderer(this);
			// Legs 1 and 3 share pivot x = 15 and texture (312, 72). Legs 2 and 4 share x = 3 and
			// texture (285, 72). Pivot z of 21 and 0 puts one pair at each end.
			leg1.func_78793_a(15.0F, -19.5F, 21.0F);
			bone.func_78792_a(leg1);
			// Box x of -24.003 from pivot 15 spans -9.003 to -3.003 in root space. Leg 2's 0.003
			// from pivot 3 spans 3.003 to 9.003, which mirrors it across the center.
			leg1.func_78784_a(312, 72).func_228303_a_(-24.003F, 1.5F, -3.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(3.0F, -19.5F, 21.0F);
			bone.func_78792_a(leg2);
			leg2.func_78784_a(285, 72).func_228303_a_(0.003F, 1.5F, -3.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(15.0F, -19.5F, 0.0F);
			bone.func_78792_a(leg3);
			leg3.func_78784_a(312, 72).func_228303_a_(-24.003F, 1.5F, -3.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(3.0F, -19.5F, 0.0F);
			bone.func_78792_a(leg4);
			leg4.func_78784_a(285, 72).func_228303_a_(0.003F, 1.5F, -3.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(12.0F, -33.0F, 30.0F);
			bone.func_78792_a(tail);

			tail_rotation = new ModelRenderer(this);
			tail_rotation.func_78793_a(-12.0F, 7.5F, 1.5F);
			tail.func_78792_a(tail_rotation);
			// Tail pivot turns only 90 degrees on X, unlike the three-axis turn of the sleeping
			// model.
			setRotationAngle(tail_rotation, 1.5708F, 0.0F, 0.0F);

			tail_rotation_r1 = new ModelRenderer(this);
			tail_rotation_r1.func_78793_a(0.0F, 25.5F, -34.5F);
			tail_rotation.func_78792_a(tail_rotation_r1);
			setRotationAngle(tail_rotation_r1, -0.1745F, 0.0F, 0.0F);
			// All seven segments share texture (513, 189) and a 12 by 27 by 15 box. Each tilts by
			// its own small X and Z angles, -10 to +15 and ±20 degrees.
			tail_rotation_r1.func_78784_a(513, 189).func_228303_a_(-6.0F, -39.0F, 9.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);

			tail_rotation_r2 = new ModelRenderer(this);
			tail_rotation_r2.func_78793_a(0.0F, 28.5F, -28.5F);
			tail_rotation.func_78792_a(tail_rotation_r2);
			setRotationAngle(tail_rotation_r2, 0.2618F, 0.0F, 0.0F);
			tail_rotation_r2.func_78784_a(513, 189).func_228303_a_(-6.0F, -30.0F, 27.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);

			tail_rotation_r3 = new ModelRenderer(this);
			tail_rotation_r3.func_78793_a(-3.0F, 19.5F, -37.5F);
			tail_rotation.func_78792_a(tail_rotation_r3);
			setRotationAngle(tail_rotation_r3, -0.1745F, 0.0F, 0.3491F);
			tail_rotation_r3.func_78784_a(513, 189).func_228303_a_(-18.0F, -30.0F, 15.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);

			tail_rotation_r4 = new ModelRenderer(this);
			tail_rotation_r4.func_78793_a(0.0F, 19.5F, -40.5F);
			tail_rotation.func_78792_a(tail_rotation_r4);
			setRotationAngle(tail_rotation_r4, -0.1745F, 0.0F, -0.3491F);
			tail_rotation_r4.func_78784_a(513, 189).func_228303_a_(9.0F, -30.0F, 18.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);

			tail_rotation_r5 = new ModelRenderer(this);
			tail_rotation_r5.func_78793_a(-6.0F, 28.5F, -19.5F);
			tail_rotation.func_78792_a(tail_rotation_r5);
			setRotationAngle(tail_rotation_r5, 0.1745F, 0.0F, 0.3491F);
			tail_rotation_r5.func_78784_a(513, 189).func_228303_a_(-18.0F, -30.0F, 15.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);

			tail_rotation_r6 = new ModelRenderer(this);
			tail_rotation_r6.func_78793_a(6.0F, 28.5F, -22.5F);
			tail_rotation.func_78792_a(tail_rotation_r6);
			setRotationAngle(tail_rotation_r6, 0.1745F, 0.0F, -0.3491F);
			tail_rotation_r6.func_78784_a(513, 189).func_228303_a_(6.0F, -30.0F, 18.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);

			tail_rotation_r7 = new ModelRenderer(this);
			tail_rotation_r7.func_78793_a(-12.0F, 28.5F, -31.5F);
			tail_rotation.func_78792_a(tail_rotation_r7);
			// Segment r7 has no rotation of its own, so it follows the tail pivot unchanged.
			tail_rotation_r7.func_78784_a(513, 189).func_228303_a_(6.0F, -33.0F, 18.75F, 12.0F, 27.0F, 15.0F, 0.0F,
					false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Drawing the root draws every child recursively. The color arguments are not passed
			// on, so no tint is applied.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the X, Y and Z angles in radians. It is used for the body and tail at construction,
		 * while the head and legs are set directly in the pose hook.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Head follows the look direction (degrees to radians); legs swing in diagonal pairs.
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians: a 90-degree yaw gives about 1.5708
			// rad.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs 1 and 4 get +cos(limbSwing) times limbSwingAmount, and legs 2 and 3 get the
			// negative, so diagonal pairs swing opposite ways. For example, limbSwing 0 and amount
			// 0.5 give legs 1 and 4 0.5 rad and legs 2 and 3 -0.5 rad. An amount of 0 returns all
			// legs to 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
