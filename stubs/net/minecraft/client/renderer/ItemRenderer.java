// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws items: each as one flat square of its sprite from the block atlas. */
public class ItemRenderer {
	public static final ResourceLocation ATLAS = new ResourceLocation("textures/atlas/blocks.png");

	/** The square is one unit wide, centred on the origin, facing +z. An empty stack draws nothing. */
	public void renderItem(ItemStack stack, MatrixStack matrix, IRenderTypeBuffer buffers, int light, int overlay) {
		if (stack.func_190926_b())
			return;
		IVertexBuilder buffer = buffers.getBuffer(RenderType.entityCutout(ATLAS));
		float[] normal = matrix.transform(0, 0, 1, 0);
		for (int i = 0; i < 4; i++) {
			float u = i == 1 || i == 2 ? 1 : 0, v = i < 2 ? 1 : 0;
			float[] p = matrix.transform(u - 0.5F, v - 0.5F, 0, 1);
			buffer.addVertex(p[0], p[1], p[2], 1, 1, 1, 1, u, 1 - v, overlay, light, normal[0], normal[1], normal[2]);
		}
	}
}
