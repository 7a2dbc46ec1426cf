/*
 * Registers a MobRenderer for the moth entity type and defines the ModelMagicMoth it draws. The
 * constructor builds a tree of ModelRenderer nodes under the single root Body, giving each node a
 * pivot, fixed angles through setRotationAngle, and its boxes. Drawing walks the tree from Body,
 * and func_225597_a_ overwrites only the third angle of the two outer wing nodes from ageInTicks,
 * leaving the constructor's fixed tilts on the inner wing nodes in place.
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

import galtabex.entity.MagicMothEntity;

@OnlyIn(value = Dist.CLIENT)
public class MagicMothRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new ModelMagicMoth; the anonymous subclass returns the
            // same texture path for any entity, and 0.5 is passed as the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(MagicMothEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelMagicMoth(), 0.5f) {
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("galtabex:textures/magicmoth.png");
                }
            });
        }
    }

    public static class ModelMagicMoth extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer legs;
        private final ModelRenderer paws_left;
        private final ModelRenderer paws_right;
        private final ModelRenderer Wings;
        private final ModelRenderer wing_left;
        private final ModelRenderer wing_r1;
        private final ModelRenderer wing_right;
        private final ModelRenderer wing_r2;
        private final ModelRenderer Head;
        private final ModelRenderer moustache_r1;
        private final ModelRenderer moustache_r2;

        public ModelMagicMoth() {
            field_78090_t = 64;
            field_78089_u = 64;

            // Body is the only node that func_225598_a_ draws, so every other part reaches the
            // screen only by hanging beneath it, directly or through legs, Wings or Head.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 20.0F, -2.0F);
            Body.func_78784_a(12, 4).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.3F, false);
            Body.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, 2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            legs = new ModelRenderer(this);
            legs.func_78793_a(0.0F, 6.0F, 2.0F);
            Body.func_78792_a(legs);

            paws_left = new ModelRenderer(this);
            paws_left.func_78793_a(0.0F, -4.0F, -2.0F);
            legs.func_78792_a(paws_left);
            // Left and right paws share the pivot (0, -4, -2) and differ only in the sign of the
            // third angle, the sign of the first box argument, and the last boolean, which is true
            // here.
            setRotationAngle(paws_left, 0.0F, 0.0F, -0.2618F);
            // The fourth box argument is 0 for every paw, wing and moustache box and for the
            // second Head box, unlike the Body boxes and the first Head box.
            paws_left.func_78784_a(10, 7).func_228303_a_(0.75F, 0.0F, 0.75F, 0.0F, 2.0F, 1.0F, 0.0F, true);
            paws_left.func_78784_a(12, 0).func_228303_a_(0.75F, 0.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, true);
            paws_left.func_78784_a(14, 0).func_228303_a_(0.75F, 0.0F, -1.75F, 0.0F, 2.0F, 1.0F, 0.0F, true);

            paws_right = new ModelRenderer(this);
            paws_right.func_78793_a(0.0F, -4.0F, -2.0F);
            legs.func_78792_a(paws_right);
            setRotationAngle(paws_right, 0.0F, 0.0F, 0.2618F);
            paws_right.func_78784_a(0, 7).func_228303_a_(-0.75F, 0.0F, 0.75F, 0.0F, 2.0F, 1.0F, 0.0F, false);
            paws_right.func_78784_a(2, 0).func_228303_a_(-0.75F, 0.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, false);
            paws_right.func_78784_a(0, 0).func_228303_a_(-0.75F, 0.0F, -1.75F, 0.0F, 2.0F, 1.0F, 0.0F, false);

            Wings = new ModelRenderer(this);
            Wings.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78792_a(Wings);

            // wing_left and wing_right keep zero angles and carry no boxes; the fixed tilt lives
            // on wing_r1 and wing_r2, so func_225597_a_ can overwrite the outer node's third angle
            // on each call without losing that tilt.
            wing_left = new ModelRenderer(this);
            wing_left.func_78793_a(0.0F, 0.0F, 0.0F);
            Wings.func_78792_a(wing_left);

            wing_r1 = new ModelRenderer(this);
            wing_r1.func_78793_a(0.0F, 6.0F, 2.0F);
            wing_left.func_78792_a(wing_r1);
            setRotationAngle(wing_r1, -3.1416F, 0.0F, -2.8798F);
            wing_r1.func_78784_a(0, -7).func_228303_a_(0.0F, -21.0F, -10.0F, 0.0F, 13.0F, 21.0F, 0.0F, false);

            wing_right = new ModelRenderer(this);
            wing_right.func_78793_a(0.0F, 0.0F, 0.0F);
            Wings.func_78792_a(wing_right);

            wing_r2 = new ModelRenderer(this);
            wing_r2.func_78793_a(0.0F, 6.0F, 2.0F);
            wing_right.func_78792_a(wing_r2);
            // wing_r2 repeats wing_r1's pivot, first angle and box, with the third angle negated
            // and the last boolean set to true.
            setRotationAngle(wing_r2, -3.1416F, 0.0F, 2.8798F);
            wing_r2.func_78784_a(0, -7).func_228303_a_(0.0F, -21.0F, -10.0F, 0.0F, 13.0F, 21.0F, 0.0F, true);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, -2.0F);
            Body.func_78792_a(Head);
            Head.func_78784_a(0, 8).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 2.0F, 0.0F, false);
            Head.func_78784_a(12, 9).func_228303_a_(0.0F, 1.0F, -4.5F, 0.0F, 2.0F, 3.0F, 0.0F, false);

            moustache_r1 = new ModelRenderer(this);
            moustache_r1.func_78793_a(1.0F, -1.5F, -2.0F);
            Head.func_78792_a(moustache_r1);
            // The two moustaches sit at x = 1 and x = -1 with opposite second angles, ±0.2182, and
            // share texture offset (24, 1); only moustache_r1 sets the last boolean.
            setRotationAngle(moustache_r1, 0.0F, -0.2182F, 0.0F);
            moustache_r1.func_78784_a(24, 1).func_228303_a_(0.0F, -1.5F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F, true);

            moustache_r2 = new ModelRenderer(this);
            moustache_r2.func_78793_a(-1.0F, -1.5F, -2.0F);
            Head.func_78792_a(moustache_r2);
            setRotationAngle(moustache_r2, 0.0F, 0.2182F, 0.0F);
            moustache_r2.func_78784_a(24, 1).func_228303_a_(0.0F, -1.5F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Assigns all three angles at once, replacing earlier values; the constructor uses it only
         * for fixed poses.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Both wings use the same func_76134_b value c: left = -0.5c + 0.3 and right = 0.5c - 0.3,
         * so right is always the negative of left. For c = 1, left is -0.2 and right 0.2; for c =
         * -1, they are 0.8 and -0.8.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Flap both wings in opposite directions over time
            wing_left.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5f) * -0.5f + 0.3f;
            wing_right.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5f) * 0.5f - 0.3f;
        }
    }
}
