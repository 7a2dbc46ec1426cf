/*
 * Registers a MobRenderer for the slider entity type and defines ModelSlider, a body with one
 * tilted child plus four legs. Body and the four leg nodes are five separate roots, each drawn by
 * its own call in func_225598_a_. Every leg root sits at the same pivot (0, 16, 0) and holds two
 * child parts whose pivots set its corner, and func_225597_a_ swings the leg roots from limbSwing
 * and limbSwingAmount.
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

import galtabex.entity.SliderEntity;

@OnlyIn(value = Dist.CLIENT)
public class SliderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new ModelSlider for each renderer; the texture path is the same
            // for every entity, and 0.5 is passed as the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(SliderEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelSlider(), 0.5f) {
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("galtabex:textures/slider.png");
                }
            });
        }
    }

    public static class ModelSlider extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer leg;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer leg3;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer leg4;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;

        public ModelSlider() {
            field_78090_t = 32;
            field_78089_u = 32;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-3.0F, -10.0F, -2.5F, 6.0F, 4.0F, 5.0F, 0.0F, false);
            body.func_78784_a(0, 9).func_228303_a_(-1.5F, -9.5F, -3.0F, 3.0F, 3.0F, 2.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -4.5F, 0.0F);
            body.func_78792_a(cube_r1);
            // As a child of body, cube_r1 follows any transform of body; the legs, not being
            // children, do not.
            setRotationAngle(cube_r1, 0.4363F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 15).func_228303_a_(-2.0F, -1.5F, -2.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);

            leg = new ModelRenderer(this);
            // Not attached to body; this leg is drawn only because func_225598_a_ names it.
            leg.func_78793_a(0.0F, 16.0F, 0.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-4.0F, 3.0F, -2.0F);
            // Child pivots set each leg's corner in x and z: leg (-4, -2), leg2 (4, -2), leg3 (4,
            // 2), leg4 (-4, 2), all offset 3 in y from the leg root.
            leg.func_78792_a(cube_r2);
            // Each leg has one part turned only by the second angle, ±0.7854, and one turned on
            // all three axes; the sign of the second angle flips between neighbouring corners and
            // matches across diagonals.
            setRotationAngle(cube_r2, 0.0F, -0.7854F, 0.0F);
            cube_r2.func_78784_a(10, 9).func_228303_a_(-2.0F, 0.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-4.0F, 3.0F, -2.0F);
            leg.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2618F, -0.7854F, 0.6981F);
            cube_r3.func_78784_a(22, 0).func_228303_a_(-2.0F, -4.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(0.0F, 16.0F, 0.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(4.0F, 3.0F, -2.0F);
            leg2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.7854F, 0.0F);
            // Counterpart of cube_r2: the first box argument is 1 instead of -2, and the last
            // boolean is true, as on every part with a pivot at x = 4.
            cube_r4.func_78784_a(10, 9).func_228303_a_(1.0F, 0.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(4.0F, 3.0F, -2.0F);
            leg2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.2618F, 0.7854F, -0.6981F);
            cube_r5.func_78784_a(22, 0).func_228303_a_(0.0F, -4.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, 16.0F, 0.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(4.0F, 3.0F, 2.0F);
            leg3.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, -0.7854F, 0.0F);
            cube_r6.func_78784_a(10, 9).func_228303_a_(1.0F, 0.0F, -1.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(4.0F, 3.0F, 2.0F);
            leg3.func_78792_a(cube_r7);
            // Parts at z = 2 use 0.2618 as the first angle, where those at z = -2 use -0.2618; the
            // third angle follows x, 0.6981 at x = -4 and -0.6981 at x = 4.
            setRotationAngle(cube_r7, 0.2618F, -0.7854F, -0.6981F);
            cube_r7.func_78784_a(22, 0).func_228303_a_(0.0F, -4.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(0.0F, 16.0F, 0.0F);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-4.0F, 3.0F, 2.0F);
            leg4.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.7854F, 0.0F);
            cube_r8.func_78784_a(10, 9).func_228303_a_(-2.0F, 0.0F, -1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-4.0F, 3.0F, 2.0F);
            leg4.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.2618F, 0.7854F, 0.6981F);
            cube_r9.func_78784_a(22, 0).func_228303_a_(-2.0F, -4.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Five calls because the legs are separate roots; dropping one hides that leg while
            // body still draws.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * The constructor calls this on child parts only, leaving the first angle of each leg root
         * free for func_225597_a_.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * leg and leg3, at opposite corners (-4, -2) and (4, 2), take c times limbSwingAmount,
         * while leg2 and leg4 take the negative, with c the func_76134_b value of limbSwing. For c
         * = 0.5 and limbSwingAmount 0.4, the first pair gets 0.2 and the second -0.2; with
         * limbSwingAmount 0, every leg goes back to 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Diagonal leg pairs swing against each other while walking
            leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            // All four legs turn about the shared root pivot (0, 16, 0), not about their own
            // corners.
            leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
        }
    }

}
