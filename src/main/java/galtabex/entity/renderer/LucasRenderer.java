/*
 * Draws LucasEntity on the client with a smaller figure than Lucas2Renderer, using the same
 * lucas.png path. The handler registers a MobRenderer factory around ModelLucas. ModelLucas builds
 * its parts once, passes six of them to bone.func_78792_a, and renders only through bone.
 * func_225597_a_ sets limb swing and head turn each time it is called.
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

import galtabex.entity.LucasEntity;

@OnlyIn(value = Dist.CLIENT)
public class LucasRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * has to be registered for the event to reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LucasEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelLucas(),
							(float) 0.25) {
						@SuppressWarnings("deprecation")
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("galtabex:textures/lucas.png");
						}
					});
		}
	}

	public static class ModelLucas extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelLucas() {
			// Both fields are 32, and the largest offset passed to func_78784_a below is 24, so
			// every offset stays under that.
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			// Vertical layout: Head and Body pivot at -12. Body's 6-tall box reaches -6, where the
			// legs pivot. The legs' 6-tall boxes end at 0, so the figure is 16 tall.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			bone.func_78792_a(Head);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			// The second head box keeps the first's origin and size and differs only in texture
			// offset and a last argument of 0.251. The other parts also shift their second box's
			// origin by 0.125.
			Head.func_78784_a(16, 0).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.251F,
					false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			bone.func_78792_a(Body);
			Body.func_78784_a(8, 8).func_228303_a_(-2.0F, 0.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(8, 16).func_228303_a_(-2.125F, -0.125F, -0.875F, 4.0F, 6.0F, 2.0F, 0.25F,
					false);

			RightArm = new ModelRenderer(this);
			// RightArm's pivot x of -2.5 plus its box from -1.5 to 0.5 spans -4 to -2, meeting
			// Body's edge at -2. LeftArm mirrors this.
			RightArm.func_78793_a(-2.5F, -11.0F, 0.0F);
			bone.func_78792_a(RightArm);
			RightArm.func_78784_a(20, 8).func_228303_a_(-1.5F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			RightArm.func_78784_a(20, 16).func_228303_a_(-1.625F, -1.125F, -0.875F, 2.0F, 6.0F, 2.0F,
					0.25F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(2.5F, -11.0F, 0.0F);
			bone.func_78792_a(LeftArm);
			LeftArm.func_78784_a(16, 24).func_228303_a_(-0.5F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F,
					false);
			LeftArm.func_78784_a(24, 24).func_228303_a_(-0.625F, -1.125F, -0.875F, 2.0F, 6.0F, 2.0F,
					0.25F, false);

			RightLeg = new ModelRenderer(this);
			// At pivot x ±0.95, the 2-wide leg boxes span -1.95 to 0.05 and -0.05 to 1.95,
			// overlapping by 0.1.
			RightLeg.func_78793_a(-0.95F, -6.0F, 0.0F);
			bone.func_78792_a(RightLeg);
			RightLeg.func_78784_a(0, 8).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F,
					false);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-1.125F, -0.125F, -0.875F, 2.0F, 6.0F, 2.0F,
					0.25F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(0.95F, -6.0F, 0.0F);
			bone.func_78792_a(LeftLeg);
			LeftLeg.func_78784_a(8, 24).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F,
					false);
			LeftLeg.func_78784_a(0, 24).func_228303_a_(-1.125F, -0.125F, -0.875F, 2.0F, 6.0F, 2.0F,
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
			// The arms swing at rate 0.6662, with RightArm offset by π. LeftLeg is always the
			// negative of RightLeg. limbSwingAmount scales all four, so standing still (0) zeroes
			// them.
			this.RightArm.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Degrees to radians: headPitch 45 / 57.2958 gives about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}
