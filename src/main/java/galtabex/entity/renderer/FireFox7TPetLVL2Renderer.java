/*
 * Draws the level-two fire fox pet on the client with a larger standing model whose head and legs
 * move. A handler registers a MobRenderer for the pet's entity type that pairs the nested model
 * with a fixed texture and a 1.5 shadow. The model builds its part tree once in the constructor,
 * rooted at bone. Each frame func_225597_a_ first turns the head to follow the view and swings the
 * four legs from the walk values. Then func_225598_a_ draws bone, which carries every other part.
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

import galtabex.entity.FireFox7TPetLVL2Entity;

@OnlyIn(Dist.CLIENT)
public class FireFox7TPetLVL2Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A new model is created for each renderer the factory builds. 1.5 is the MobRenderer
			// shadow size, three times the sleeping pet's 0.5.
			RenderingRegistry.registerEntityRenderingHandler(FireFox7TPetLVL2Entity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFireFoxPet2LVL(), (float) 1.5) {
						// The entity is not consulted, so every level-two pet uses the same
						// texture.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("galtabex:textures/firefox.png");
						}
					});
		}
	}

	public static class ModelFireFoxPet2LVL extends EntityModel<Entity> {
		/**
		 * Root part and the only one rendered directly. Every other part must be attached beneath
		 * it.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body_rotation;
		/**
		 * Each leg is its own part so that func_225597_a_ can swing it alone. Legs 1 and 3 place
		 * their boxes with -16.002 from x 10, giving x -6.002 to -2.002. Legs 2 and 4 give x 2.002
		 * to 6.002, so the two pairs sit on opposite sides.
		 */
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

		public ModelFireFoxPet2LVL() {
			// These are double the sleeping model's 192 by 128 and are set before any part is
			// built so each part picks them up. A tail box at offset 342,126 measuring 8x18x10
			// spans 36 by 28 texels and ends at 378 and 154, inside 384 by 256.
			field_78090_t = 384;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);


			head = new ModelRenderer(this);
			head.func_78793_a(2.0F, -15.0F, -6.0F);
			bone.func_78792_a(head);
			// The ear boxes start at x -9.01 and 1.01, so their outer faces sit 0.01 beyond the
			// head box's sides at -9 and 5 and never share a plane with them.
			head.func_78784_a(198, 2).func_228303_a_(-9.01F, -8.0F, -6.5F, 4.0F, 6.0F, 2.0F, 0.0F, false);
			head.func_78784_a(194, 36).func_228303_a_(-5.0F, 5.0F, -16.5F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			head.func_78784_a(184, 10).func_228303_a_(-9.0F, -3.0F, -10.5F, 14.0F, 12.0F, 12.0F, 0.0F, false);
			head.func_78784_a(212, 2).func_228303_a_(1.01F, -8.0F, -6.5F, 4.0F, 6.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -33.0F, 7.0F);
			bone.func_78792_a(body);


			body_rotation = new ModelRenderer(this);
			body_rotation.func_78793_a(0.0F, 18.0F, -1.0F);
			body.func_78792_a(body_rotation);
			// A quarter turn about x lays the 22-tall box along z. Unlike the sleeping model,
			// there is no y twist, so the body points straight back.
			setRotationAngle(body_rotation, 1.5708F, 0.0F, 0.0F);
			body_rotation.func_78784_a(8, 4).func_228303_a_(-6.0F, -10.0F, -7.5F, 12.0F, 22.0F, 12.0F, 0.0F, false);
			body_rotation.func_78784_a(168, 144).func_228303_a_(-7.0F, -10.5F, -7.0F, 14.0F, 10.0F, 12.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(10.0F, -13.0F, 14.0F);
			bone.func_78792_a(leg1);
			// The 0.002 offsets move each leg's outer face just past the body box's sides at x -6
			// and 6, keeping the faces apart.
			leg1.func_78784_a(208, 48).func_228303_a_(-16.002F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, -13.0F, 14.0F);
			bone.func_78792_a(leg2);
			leg2.func_78784_a(190, 48).func_228303_a_(0.002F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(10.0F, -13.0F, 0.0F);
			bone.func_78792_a(leg3);
			leg3.func_78784_a(208, 48).func_228303_a_(-16.002F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(2.0F, -13.0F, 0.0F);
			bone.func_78792_a(leg4);
			leg4.func_78784_a(190, 48).func_228303_a_(0.002F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(8.0F, -22.0F, 20.0F);
			bone.func_78792_a(tail);


			tail_rotation = new ModelRenderer(this);
			tail_rotation.func_78793_a(-8.0F, 5.0F, 1.0F);
			tail.func_78792_a(tail_rotation);
			// Only a quarter turn about x is applied here, with no y or z twist, so the tail fan
			// stays centred behind the body.
			setRotationAngle(tail_rotation, 1.5708F, 0.0F, 0.0F);


			tail_rotation_r1 = new ModelRenderer(this);
			tail_rotation_r1.func_78793_a(0.0F, 17.0F, -23.0F);
			tail_rotation.func_78792_a(tail_rotation_r1);
			setRotationAngle(tail_rotation_r1, -0.1745F, 0.0F, 0.0F);
			tail_rotation_r1.func_78784_a(342, 126).func_228303_a_(-4.0F, -26.0F, 6.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);

			tail_rotation_r2 = new ModelRenderer(this);
			tail_rotation_r2.func_78793_a(0.0F, 19.0F, -19.0F);
			tail_rotation.func_78792_a(tail_rotation_r2);
			setRotationAngle(tail_rotation_r2, 0.2618F, 0.0F, 0.0F);
			tail_rotation_r2.func_78784_a(342, 126).func_228303_a_(-4.0F, -20.0F, 18.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);

			tail_rotation_r3 = new ModelRenderer(this);
			tail_rotation_r3.func_78793_a(-2.0F, 13.0F, -25.0F);
			tail_rotation.func_78792_a(tail_rotation_r3);
			setRotationAngle(tail_rotation_r3, -0.1745F, 0.0F, 0.3491F);
			tail_rotation_r3.func_78784_a(342, 126).func_228303_a_(-12.0F, -20.0F, 10.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);

			tail_rotation_r4 = new ModelRenderer(this);
			tail_rotation_r4.func_78793_a(0.0F, 13.0F, -27.0F);
			tail_rotation.func_78792_a(tail_rotation_r4);
			setRotationAngle(tail_rotation_r4, -0.1745F, 0.0F, -0.3491F);
			tail_rotation_r4.func_78784_a(342, 126).func_228303_a_(6.0F, -20.0F, 12.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);

			tail_rotation_r5 = new ModelRenderer(this);
			tail_rotation_r5.func_78793_a(-4.0F, 19.0F, -13.0F);
			tail_rotation.func_78792_a(tail_rotation_r5);
			setRotationAngle(tail_rotation_r5, 0.1745F, 0.0F, 0.3491F);
			tail_rotation_r5.func_78784_a(342, 126).func_228303_a_(-12.0F, -20.0F, 10.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);

			tail_rotation_r6 = new ModelRenderer(this);
			tail_rotation_r6.func_78793_a(4.0F, 19.0F, -15.0F);
			tail_rotation.func_78792_a(tail_rotation_r6);
			setRotationAngle(tail_rotation_r6, 0.1745F, 0.0F, -0.3491F);
			tail_rotation_r6.func_78784_a(342, 126).func_228303_a_(4.0F, -20.0F, 12.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);

			tail_rotation_r7 = new ModelRenderer(this);
			tail_rotation_r7.func_78793_a(-8.0F, 19.0F, -21.0F);
			tail_rotation.func_78792_a(tail_rotation_r7);
			// This piece is not tilted, so it follows the group's rotation alone.
			tail_rotation_r7.func_78784_a(342, 126).func_228303_a_(4.0F, -22.0F, 12.5F, 8.0F, 18.0F, 10.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives 1.5708.
			// The constructor never rotates head, so these values fully decide its angles.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs 1 and 3 take the helper's result times limbSwingAmount, and legs 2 and 4 take
			// its negation, so the two sides swing against each other. If the helper returns 1 and
			// limbSwingAmount is 0.5, legs 1 and 3 get 0.5 and legs 2 and 4 get -0.5. A
			// limbSwingAmount of 0 leaves all four at 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only bone is drawn, and its children follow through the tree set up in the
			// constructor. The red, green, blue and alpha arguments are not passed on.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Stores the three angles in radians directly on the part and replaces any earlier values.
		 * In this file it is used only while building the model.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
