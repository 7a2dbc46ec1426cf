/*
 * Draws a client-side model of a fox lying still and registers it as the renderer for
 * FireFox7TPetLVL2SleepEntity. When the model registry event fires, the handler registers a
 * factory that wraps a new ModelFireFoxPet2LVLSleep in a MobRenderer, and that renderer always
 * returns the sleeping fox texture. The model builds its part tree once, in the constructor: head,
 * body and tail groups hang off one root. Each tail segment hangs off a shared rotated tail pivot,
 * so angles compose down the tree. Rendering walks the tree from the root, and because the
 * per-frame pose hook is empty, the angles set in the constructor are the final pose.
 */
package galtabex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import galtabex.entity.FireFox7TPetLVL2SleepEntity;

/**
 * Client-only, so this type is left out of a dedicated server, where the client rendering classes
 * it uses are absent.
 */
@OnlyIn(Dist.CLIENT)
public class FireFox7TPetLVL2SleepRenderer {
    /**
     * Holds the event listener. registerModels is an instance method, so Forge calls it only on an
     * instance of this class that has been registered to an event bus.
     */
    public static class ModelRegisterHandler {
        @SuppressWarnings({ "unchecked", "deprecation" })
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Registers a factory, not a renderer. The lambda runs later with the game's render
            // manager and builds a fresh model on each call; 1.5f is the shadow radius.
            RenderingRegistry.registerEntityRenderingHandler(FireFox7TPetLVL2SleepEntity.entity,
                    renderManager -> {
                        return new MobRenderer(renderManager, new ModelFireFoxPet2LVLSleep(), 1.5f) {
                            // Overrides the texture lookup, so every entity of this type, in any
                            // state, gets the same sleeping texture.
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("galtabex:textures/firefoxsleep.png");
                            }
                        };
                    });
        }
    }

    public static class ModelFireFoxPet2LVLSleep extends EntityModel<Entity> {

        /**
         * Each part is kept in a field, but only bone is drawn directly; every other part is
         * reached through it as a child.
         */
        private final ModelRenderer bone;
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer body_rotation;
        private final ModelRenderer tail;
        private final ModelRenderer tail_rotation;
        private final ModelRenderer tail_rotation_r1;
        private final ModelRenderer tail_rotation_r2;
        private final ModelRenderer tail_rotation_r3;
        private final ModelRenderer tail_rotation_r4;
        private final ModelRenderer tail_rotation_r5;
        private final ModelRenderer tail_rotation_r6;
        private final ModelRenderer tail_rotation_r7;

        public ModelFireFoxPet2LVLSleep() {
            // Texture atlas size in pixels, 384 by 256. Every texture offset below, such as (342,
            // 126), must fit inside it, or the UVs run past the image.
            field_78090_t = 384;
            field_78089_u = 256;

            // Root pivot at y = 33. All other parts descend from it, so moving or rotating this
            // part moves or rotates the whole fox.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 33.0F, 0.0F);

            head = new ModelRenderer(this);
            head.func_78793_a(-8.0F, -18.0F, -9.0F);
            bone.func_78792_a(head);
            // -1.7453 rad is about -100 degrees around Y, which turns the head to the side.
            setRotationAngle(head, 0.0F, -1.7453F, 0.0F);
            // Each call picks a texture offset and then adds a box: x, y, z origin relative to the
            // pivot, then width, height and depth, then 0 inflation and no mirroring.
            head.func_78784_a(196, 2).func_228303_a_(-9.01F, -8.0F, -6.5F, 4.0F, 6.0F, 2.0F, 0.0F, false);
            head.func_78784_a(192, 36).func_228303_a_(-5.0F, 5.0F, -16.5F, 6.0F, 4.0F, 6.0F, 0.0F, false);
            head.func_78784_a(182, 10).func_228303_a_(-9.0F, -3.0F, -10.5F, 14.0F, 12.0F, 12.0F, 0.0F, false);
            head.func_78784_a(210, 2).func_228303_a_(1.01F, -8.0F, -6.5F, 4.0F, 6.0F, 2.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -33.0F, 7.0F);
            bone.func_78792_a(body);

            body_rotation = new ModelRenderer(this);
            body_rotation.func_78793_a(-6.0F, 18.0F, -4.0F);
            body.func_78792_a(body_rotation);
            // 1.5708 rad (90 degrees) on X lays the 22-tall body box along the ground, and 0.0873
            // (5 degrees) on Y skews it slightly.
            setRotationAngle(body_rotation, 1.5708F, 0.0873F, 0.0F);
            body_rotation.func_78784_a(4, 4).func_228303_a_(-6.0F, -10.0F, -7.5F, 12.0F, 22.0F, 12.0F, 0.0F, false);
            body_rotation.func_78784_a(166, 144).func_228303_a_(-7.0F, -10.5F, -7.0F, 14.0F, 10.0F, 12.0F, 0.0F,
                    false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(3.0F, -22.0F, 20.0F);
            bone.func_78792_a(tail);

            tail_rotation = new ModelRenderer(this);
            tail_rotation.func_78793_a(-3.0F, 5.0F, -11.0F);
            tail.func_78792_a(tail_rotation);
            // Tail pivot angles are -90 degrees on X, 25 degrees on Y and -180 degrees on Z. Each
            // segment below is a child, so it inherits this whole rotation before applying its
            // own.
            setRotationAngle(tail_rotation, -1.5708F, 0.4363F, -3.1416F);

            tail_rotation_r1 = new ModelRenderer(this);
            tail_rotation_r1.func_78793_a(0.0F, 17.0F, -23.0F);
            tail_rotation.func_78792_a(tail_rotation_r1);
            setRotationAngle(tail_rotation_r1, -0.1745F, 0.0F, 0.0F);
            // All seven segments reuse texture offset (342, 126) and the same 8 by 18 by 10 box.
            // They differ only in pivot, box offset and tilt.
            tail_rotation_r1.func_78784_a(342, 126).func_228303_a_(-4.0F, -26.0F, 6.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);

            tail_rotation_r2 = new ModelRenderer(this);
            tail_rotation_r2.func_78793_a(0.0F, 19.0F, -19.0F);
            tail_rotation.func_78792_a(tail_rotation_r2);
            // 0.2618 rad is 15 degrees. The segments tilt by -10 to +15 degrees on X and by ±20
            // degrees (0.3491) on Z to fan out.
            setRotationAngle(tail_rotation_r2, 0.2618F, 0.0F, 0.0F);
            tail_rotation_r2.func_78784_a(342, 126).func_228303_a_(-4.0F, -20.0F, 18.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);

            tail_rotation_r3 = new ModelRenderer(this);
            tail_rotation_r3.func_78793_a(-2.0F, 13.0F, -25.0F);
            tail_rotation.func_78792_a(tail_rotation_r3);
            setRotationAngle(tail_rotation_r3, -0.1745F, 0.0F, 0.3491F);
            tail_rotation_r3.func_78784_a(342, 126).func_228303_a_(-12.0F, -20.0F, 10.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);

            tail_rotation_r4 = new ModelRenderer(this);
            tail_rotation_r4.func_78793_a(0.0F, 13.0F, -27.0F);
            tail_rotation.func_78792_a(tail_rotation_r4);
            setRotationAngle(tail_rotation_r4, -0.1745F, 0.0F, -0.3491F);
            tail_rotation_r4.func_78784_a(342, 126).func_228303_a_(6.0F, -20.0F, 12.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);

            tail_rotation_r5 = new ModelRenderer(this);
            tail_rotation_r5.func_78793_a(-4.0F, 19.0F, -13.0F);
            tail_rotation.func_78792_a(tail_rotation_r5);
            setRotationAngle(tail_rotation_r5, 0.1745F, 0.0F, 0.3491F);
            tail_rotation_r5.func_78784_a(342, 126).func_228303_a_(-12.0F, -20.0F, 10.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);

            tail_rotation_r6 = new ModelRenderer(this);
            tail_rotation_r6.func_78793_a(4.0F, 19.0F, -15.0F);
            tail_rotation.func_78792_a(tail_rotation_r6);
            setRotationAngle(tail_rotation_r6, 0.1745F, 0.0F, -0.3491F);
            tail_rotation_r6.func_78784_a(342, 126).func_228303_a_(4.0F, -20.0F, 12.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);

            tail_rotation_r7 = new ModelRenderer(this);
            tail_rotation_r7.func_78793_a(-8.0F, 19.0F, -21.0F);
            tail_rotation.func_78792_a(tail_rotation_r7);
            // Segment r7 gets no setRotationAngle call, so it keeps zero rotation relative to the
            // tail pivot.
            tail_rotation_r7.func_78784_a(342, 126).func_228303_a_(4.0F, -22.0F, 12.5F, 8.0F, 18.0F, 10.0F, 0.0F,
                    false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // Rendering the root draws each attached child recursively through the matrix stack.
            // The color arguments are not passed on, so this overload draws without a tint.
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the X, Y and Z rotation angles, in radians. Here it is called only during
         * construction.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // The sleeping pose is static, so nothing is animated.
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
        }

    }
}
