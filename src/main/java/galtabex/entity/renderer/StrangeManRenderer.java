/*
 * Supplies client-side drawing for StrangeManEntity. When ModelRegistryEvent fires, registerModels
 * gives RenderingRegistry a factory that builds a MobRenderer around a fresh ModelStrangeMan,
 * returns a fixed base texture and adds a GlowingLayer over that same renderer. ModelStrangeMan
 * builds six parts once in its constructor. func_225597_a_ writes their angles and func_225598_a_
 * draws them, so each draw shows whatever angles were last written. GlowingLayer then draws the
 * same model a second time with the glow texture.
 */
package galtabex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import galtabex.entity.StrangeManEntity;

@OnlyIn(Dist.CLIENT)
public class StrangeManRenderer {
    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * has to be on the event bus for it to run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory returns a new renderer with its own ModelStrangeMan and
            // GlowingLayer.
            RenderingRegistry.registerEntityRenderingHandler(StrangeManEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelStrangeMan(), (float) 0.5) {
                    {
                        // Runs in the anonymous subclass's initializer, so the layer receives the
                        // renderer under construction through this.
                        func_177094_a(new GlowingLayer<>(this));
                    }

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity gets the same path; the argument is not read.
                        return new ResourceLocation("galtabex:textures/strangeman.png");
                    }
                };
            });
        }
    }

    /**
     * Adds a second pass that draws the parent renderer's model with the glow texture and one
     * fixed light value.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                           float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
                           float headPitch) {
            // A new ResourceLocation is built on each call, and the buffer comes from bufferIn for
            // the RenderType that func_228652_i_ builds from it.
            IVertexBuilder vertexBuilder = bufferIn
                    .getBuffer(RenderType.func_228652_i_(new ResourceLocation("galtabex:textures/strangemanglow.png")));
            // packedLightIn is not read, and 15728640 goes in its place, so this pass does not
            // follow the light at the entity. The four 1 values reach
            // ModelStrangeMan.func_225598_a_, which does not read them.
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
        }
    }

    // Make sure the generic argument here extends Entity
    public static class ModelStrangeMan extends EntityModel<Entity> {
        /**
         * The six parts are built once in the constructor and reused; func_225597_a_ changes only
         * their angles.
         */
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer rightarm;
        private final ModelRenderer lefttarm;
        private final ModelRenderer leftleg;
        private final ModelRenderer rightleg;

        public ModelStrangeMan() {
            field_78090_t = 96;
            field_78089_u = 96;

            // Each part follows one pattern: a new ModelRenderer on this model, one func_78793_a
            // call, then one or more func_78784_a(...).func_228303_a_(...) chains.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -13.0F, 0.0F);
            head.func_78784_a(24, 0).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -11.0F, 0.0F);
            body.func_78784_a(24, 12).func_228303_a_(-4.0F, -2.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.0F, false);
            body.func_78784_a(28, 22).func_228303_a_(-3.5F, 4.0F, -1.5F, 7.0F, 6.0F, 3.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-3.5F, -2.0F, 2.0F, 7.0F, 10.0F, 4.0F, 0.0F, false);
            body.func_78784_a(24, 31).func_228303_a_(-3.5F, 3.0F, 6.0F, 7.0F, 5.0F, 1.0F, 0.0F, false);
            // These two calls mirror each other: they share the func_78784_a pair (36, 36) and 1.0
            // as the fourth float, start at x 3 and -4, and only the second passes true last.
            body.func_78784_a(36, 36).func_228303_a_(3.0F, 2.0F, 2.0F, 1.0F, 6.0F, 3.0F, 0.0F, false);
            body.func_78784_a(36, 36).func_228303_a_(-4.0F, 2.0F, 2.0F, 1.0F, 6.0F, 3.0F, 0.0F, true);

            // Arms and legs share the 3, 25, 3 values. Right-side parts start at -3 in x and
            // left-side parts at 0. The arms sit at -4 and 4, while both legs share 0, -1, 0.
            rightarm = new ModelRenderer(this);
            rightarm.func_78793_a(-4.0F, -11.0F, 0.0F);
            rightarm.func_78784_a(0, 14).func_228303_a_(-3.0F, -2.0F, -1.5F, 3.0F, 25.0F, 3.0F, 0.0F, false);

            lefttarm = new ModelRenderer(this);
            lefttarm.func_78793_a(4.0F, -11.0F, 0.0F);
            lefttarm.func_78784_a(12, 14).func_228303_a_(0.0F, -2.0F, -1.5F, 3.0F, 25.0F, 3.0F, 0.0F, false);

            leftleg = new ModelRenderer(this);
            leftleg.func_78793_a(0.0F, -1.0F, 0.0F);
            leftleg.func_78784_a(12, 42).func_228303_a_(0.0F, 0.0F, -1.5F, 3.0F, 25.0F, 3.0F, 0.0F, false);

            rightleg = new ModelRenderer(this);
            rightleg.func_78793_a(0.0F, -1.0F, 0.0F);
            rightleg.func_78784_a(0, 42).func_228303_a_(-3.0F, 0.0F, -1.5F, 3.0F, 25.0F, 3.0F, 0.0F, false);
        }

        /**
         * Draws the six parts in a fixed order with the same stack, buffer, light and overlay;
         * red, green, blue and alpha are not read.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
                           float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            lefttarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * x, y and z go to field_78795_f, field_78796_g and field_78808_h; func_225597_a_ writes
         * pitch to the first and yaw to the second.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing degrees by 180/π gives radians, so a netHeadYaw of 90 becomes about 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Every limb angle scales with limbSwingAmount, so at 0 all four are 0. The arms feed
            // limbSwing*0.6662 to func_76134_b, with π added for the right arm. The legs feed
            // limbSwing unscaled, and leftleg is always the negative of rightleg.
            this.lefttarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            this.rightarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
