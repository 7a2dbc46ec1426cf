// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

/** Gives the vertex builder that takes what is drawn in a render type. */
public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);
}
