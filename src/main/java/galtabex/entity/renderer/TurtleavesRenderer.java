/*
 * Supplies client-side rendering for TurtleavesEntity: a nested handler, on ModelRegistryEvent,
 * registers a factory that wraps a ModelTurtleaves in an anonymous MobRenderer tied to one fixed
 * texture. ModelTurtleaves builds its whole part tree once in the constructor, rooted at Model.
 * Under Model, body holds two leaf planes and the head, and legs holds four leg pivots, each with
 * one tilted child box. Each frame, func_225597_a_ updates only the four leg pivots from the limb
 * swing inputs, and func_225598_a_ hands drawing to the root.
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

import galtabex.entity.TurtleavesEntity;

@OnlyIn(Dist.CLIENT)
public class TurtleavesRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda runs once for each renderManager it is given, and each run builds
            // a fresh ModelTurtleaves, so renderers never share a model instance; 0.5f is passed
            // to MobRenderer unchanged.
            RenderingRegistry.registerEntityRenderingHandler(TurtleavesEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new ModelTurtleaves(), 0.5f) {
                    // Builds a new ResourceLocation on every call, always naming the same texture
                    // whatever entity is passed.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("galtabex:textures/turtleaves.png");
                    }
                };
            });
        }
    }

    public static class ModelTurtleaves extends EntityModel<Entity> {
        /**
         * Root of the part tree; body and legs hang under it, and it is the only part the draw
         * method calls directly.
         */
        private final ModelRenderer Model;
        private final ModelRenderer body;
        private final ModelRenderer leaf1_r1;
        private final ModelRenderer leaf0_r1;
        private final ModelRenderer head;
        private final ModelRenderer legs;
        private final ModelRenderer RL1;
        private final ModelRenderer leg2_r1;
        private final ModelRenderer LL1;
        private final ModelRenderer leg3_r1;
        private final ModelRenderer RL2;
        private final ModelRenderer leg0_r1;
        private final ModelRenderer LL2;
        private final ModelRenderer leg1_r1;

        public ModelTurtleaves() {
            field_78090_t = 64;
            field_78089_u = 64;

            Model = new ModelRenderer(this);
            Model.func_78793_a(0.0F, 24.0F, 0.0F);


            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            Model.func_78792_a(body);
            // body gets two boxes from the offsets (0, 28) and (0, 2); the second is larger on
            // every axis, 12 by 12 by 13 against 10 by 10 by 10, so it encloses the first.
            body.func_78784_a(0, 28).func_228303_a_(-5.0F, -12.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
            body.func_78784_a(0, 2).func_228303_a_(-6.0F, -13.0F, -7.0F, 12.0F, 12.0F, 13.0F, 0.0F, false);

            leaf1_r1 = new ModelRenderer(this);
            leaf1_r1.func_78793_a(0.0F, -12.0F, 0.0F);
            body.func_78792_a(leaf1_r1);
            // The two leaf planes share the pivot (0, -12, 0), the same box and the same offset
            // (32, 60), and differ only in their y value, -0.7854 here and 0.7854 below, so they
            // cross symmetrically; each box has a depth of 0.
            setRotationAngle(leaf1_r1, 0.0F, -0.7854F, 0.0F);
            leaf1_r1.func_78784_a(32, 60).func_228303_a_(-5.0F, -4.0F, 0.0F, 10.0F, 4.0F, 0.0F, 0.0F, false);

            leaf0_r1 = new ModelRenderer(this);
            leaf0_r1.func_78793_a(0.0F, -12.0F, 0.0F);
            body.func_78792_a(leaf0_r1);
            setRotationAngle(leaf0_r1, 0.0F, 0.7854F, 0.0F);
            leaf0_r1.func_78784_a(32, 60).func_228303_a_(-5.0F, -4.0F, 0.0F, 10.0F, 4.0F, 0.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -8.0F, -5.0F);
            body.func_78792_a(head);
            head.func_78784_a(30, 28).func_228303_a_(-2.0F, -1.0F, -3.0F, 4.0F, 4.0F, 3.0F, 0.0F, false);
            // The second head box repeats the first's x and z origin and size but is 7 tall, and
            // passes 0.5F where every other box passes 0.0F.
            head.func_78784_a(0, 0).func_228303_a_(-2.0F, -0.8F, -3.0F, 4.0F, 7.0F, 3.0F, 0.5F, false);

            legs = new ModelRenderer(this);
            legs.func_78793_a(0.0F, 0.0F, 0.0F);
            Model.func_78792_a(legs);


            // Each leg has two levels: a pivot under legs (RL1, LL1, RL2 or LL2) whose x rotation
            // is rewritten every frame, and a child box whose z tilt is fixed here. Keeping them
            // separate means the swing never overwrites the tilt.
            RL1 = new ModelRenderer(this);
            RL1.func_78793_a(-4.0F, -3.0F, -4.5F);
            legs.func_78792_a(RL1);


            leg2_r1 = new ModelRenderer(this);
            leg2_r1.func_78793_a(-2.0F, -1.0F, 0.5F);
            RL1.func_78792_a(leg2_r1);
            // The R legs use +0.1745 and boxes that start at x 0, while the L legs use -0.1745,
            // boxes that end at x 0 and true as the last argument, so each pair is a left-right
            // mirror.
            setRotationAngle(leg2_r1, 0.0F, 0.0F, 0.1745F);
            leg2_r1.func_78784_a(43, 0).func_228303_a_(0.0F, 0.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);

            LL1 = new ModelRenderer(this);
            LL1.func_78793_a(4.0F, -3.0F, -4.5F);
            legs.func_78792_a(LL1);


            leg3_r1 = new ModelRenderer(this);
            leg3_r1.func_78793_a(2.0F, -1.0F, 0.5F);
            LL1.func_78792_a(leg3_r1);
            setRotationAngle(leg3_r1, 0.0F, 0.0F, -0.1745F);
            leg3_r1.func_78784_a(43, 7).func_228303_a_(-3.0F, 0.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, true);

            RL2 = new ModelRenderer(this);
            RL2.func_78793_a(-4.0F, -3.0F, 4.5F);
            legs.func_78792_a(RL2);


            leg0_r1 = new ModelRenderer(this);
            leg0_r1.func_78793_a(-2.0F, -1.0F, 0.5F);
            RL2.func_78792_a(leg0_r1);
            setRotationAngle(leg0_r1, 0.0F, 0.0F, 0.1745F);
            leg0_r1.func_78784_a(43, 7).func_228303_a_(0.0F, 0.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);

            LL2 = new ModelRenderer(this);
            LL2.func_78793_a(4.0F, -3.0F, 4.5F);
            legs.func_78792_a(LL2);


            leg1_r1 = new ModelRenderer(this);
            leg1_r1.func_78793_a(2.0F, -1.0F, 0.5F);
            LL2.func_78792_a(leg1_r1);
            setRotationAngle(leg1_r1, 0.0F, 0.0F, -0.1745F);
            leg1_r1.func_78784_a(43, 0).func_228303_a_(-3.0F, 0.0F, -2.0F, 3.0F, 4.0F, 3.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root receives the call, and the other parts are reached through the tree
            // built in the constructor, so a part not attached under Model would not be drawn.
            Model.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order;
         * here it is called only from the constructor.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // All four legs take the same product of func_76134_b(limbSwing) and limbSwingAmount,
            // negated for LL1 and RL2, so diagonal legs match and neighbouring ones oppose. If
            // func_76134_b returns 0.5 and limbSwingAmount is 0.4, LL1 and RL2 get -0.2 while LL2
            // and RL1 get 0.2. With limbSwingAmount at 0, every leg rests at zero, and the 1.0f
            // factors change nothing.
            this.LL1.field_78795_f = ((MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f) * limbSwingAmount);
            this.LL2.field_78795_f = ((MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f) * limbSwingAmount);
            this.RL1.field_78795_f = ((MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f) * limbSwingAmount);
            this.RL2.field_78795_f = ((MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f) * limbSwingAmount);
        }
    }
}
