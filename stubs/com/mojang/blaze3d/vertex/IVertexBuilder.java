// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package com.mojang.blaze3d.vertex;

/** Takes the vertices of what is drawn; the stand-in draws nothing, a builder may count or keep them. */
public interface IVertexBuilder {
	/** One whole vertex: position, colour, texture coordinates, overlay, packed light and normal. */
	void addVertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light,
			float nx, float ny, float nz);
}
