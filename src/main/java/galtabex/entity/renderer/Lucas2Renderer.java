/*
 * Draws Lucas2Entity on the client. A ModelRegistryEvent handler registers a MobRenderer factory
 * that pairs ModelLucas2 with lucas.png. ModelLucas2 builds its parts once in the constructor and
 * passes six of them to bone.func_78792_a. Drawing goes through bone alone, so every part must be
 * added that way to appear. func_225597_a_ rewrites the rotation fields of the limbs and head from
 * the walk and look inputs.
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

import galtabex.entity.Lucas2Entity;

@OnlyIn(value = Dist.CLIENT)
public class Lucas2Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The shadow size of 0.375 is 1.5 times LucasRenderer's 0.25. That is the same ratio
			// as the two models' heights, 24 against 16.
			RenderingRegistry.registerEntityRenderingHandler(Lucas2Entity.entity,
					renderManager -> new MobRenderer(renderManager,
							new ModelLucas2(), (float) 0.375) {
						@SuppressWarnings("deprecation")
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("galtabex:textures/lucas.png");
						}
					});
		}
	}

	public static class ModelLucas2 extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelLucas2() {
			// Both fields are 48, and every offset passed to func_78784_a below stays under that;
			// the largest is 36.
			field_78090_t = 48;
			field_78089_u = 48;

			bone = new ModelRenderer(this);
			// Vertical layout from these numbers: Head and Body pivot at -18. Body's 9-tall box
			// reaches -9, where both legs pivot. The legs' 9-tall boxes end at 0, bone's own
			// level.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -18.0F, 0.0F);
			bone.func_78792_a(Head);
			// Each part gets two boxes of the same size from different texture offsets. The second
			// has last argument 0.5 here (0.25 on other parts) and an origin nudged by a fraction.
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(24, 0).func_228303_a_(-3.125F, -6.125F, -2.875F, 6.0F, 6.0F, 6.0F, 0.5F,
					false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -18.0F, 0.0F);
			bone.func_78792_a(Body);
			Body.func_78784_a(12, 12).func_228303_a_(-3.0F, 0.0F, -1.5F, 6.0F, 9.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(12, 24).func_228303_a_(-3.0625F, -0.0625F, -1.4375F, 6.0F, 9.0F, 3.0F,
					0.25F, false);

			RightArm = new ModelRenderer(this);
			// RightArm's pivot x of -3.75 plus its box from -2.25 to 0.75 spans -6 to -3, ending
			// at Body's edge of -3. LeftArm mirrors this at 3 to 6.
			RightArm.func_78793_a(-3.75F, -16.5F, 0.0F);
			bone.func_78792_a(RightArm);
			RightArm.func_78784_a(30, 12).func_228303_a_(-2.25F, -1.5F, -1.5F, 3.0F, 9.0F, 3.0F, 0.0F,
					false);
			RightArm.func_78784_a(30, 24).func_228303_a_(-2.3125F, -1.5625F, -1.4375F, 3.0F, 9.0F, 3.0F,
					0.25F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(3.75F, -16.5F, 0.0F);
			bone.func_78792_a(LeftArm);
			LeftArm.func_78784_a(24, 36).func_228303_a_(-0.75F, -1.5F, -1.5F, 3.0F, 9.0F, 3.0F, 0.0F,
					false);
			LeftArm.func_78784_a(36, 36).func_228303_a_(-0.8125F, -1.5625F, -1.4375F, 3.0F, 9.0F, 3.0F,
					0.25F, false);

			RightLeg = new ModelRenderer(this);
			// At pivot x ±1.425, the 3-wide leg boxes span -2.925 to 0.075 and -0.075 to 2.925, so
			// the legs overlap by 0.15 at the centre.
			RightLeg.func_78793_a(-1.425F, -9.0F, 0.0F);
			bone.func_78792_a(RightLeg);
			RightLeg.func_78784_a(0, 12).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, 0.0F,
					false);
			RightLeg.func_78784_a(0, 24).func_228303_a_(-1.5625F, -0.0625F, -1.4375F, 3.0F, 9.0F, 3.0F,
					0.25F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.425F, -9.0F, 0.0F);
			bone.func_78792_a(LeftLeg);
			LeftLeg.func_78784_a(12, 36).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, 0.0F,
					false);
			LeftLeg.func_78784_a(0, 36).func_228303_a_(-1.5625F, -0.0625F, -1.4375F, 3.0F, 9.0F, 3.0F,
					0.25F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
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
			// Both arms use rate 0.6662 on limbSwing, with π added for RightArm. Both legs use
			// rate 1, and LeftLeg is always the exact negative of RightLeg. Everything is scaled
			// by limbSwingAmount, so 0 gives 0 on all four limbs.
			this.RightArm.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}
