// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

/**
 * A model part: boxes around a pivot, turned about x, y and z, with child parts that move with it. Sizes are in
 * pixels (16 to a block). Rendering hands each box's six faces to the vertex builder, four vertices a face.
 */
public class ModelRenderer {
	/** Corners of each face (bit 0: high x, bit 1: high y, bit 2: high z), from outside: top right, top left, bottom left, bottom right. */
	private static final int[][] FACES = { { 1, 0, 2, 3 }, { 0, 4, 6, 2 }, { 5, 1, 3, 7 }, { 4, 5, 7, 6 }, { 5, 4, 0, 1 }, { 3, 2, 6, 7 } };
	/** Each face's outward normal (y points down in model space). */
	private static final float[][] NORMALS = { { 0, 0, -1 }, { -1, 0, 0 }, { 1, 0, 0 }, { 0, 0, 1 }, { 0, -1, 0 }, { 0, 1, 0 } };
	public float field_78795_f, field_78796_g, field_78808_h;
	/** Shown: a hidden part draws neither its boxes nor its children. */
	public boolean field_78806_j = true;
	public float pivotX, pivotY, pivotZ;
	public final List<Box> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();
	private final int textureWidth, textureHeight;
	private int textureU, textureV;

	public ModelRenderer(EntityModel<?> model) {
		textureWidth = model.field_78090_t;
		textureHeight = model.field_78089_u;
	}

	/** The texture offset of the boxes added next. */
	public ModelRenderer func_78784_a(int u, int v) {
		textureU = u;
		textureV = v;
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Adds a box from (x, y, z) of the given size, grown by delta on every side; mirror flips its texture across x. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new Box(x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	public void func_228308_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay) {
		func_228309_a_(matrix, buffer, light, overlay, 1, 1, 1, 1);
	}

	public void func_228309_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!field_78806_j || boxes.isEmpty() && children.isEmpty())
			return;
		matrix.push();
		matrix.translate(pivotX / 16, pivotY / 16, pivotZ / 16);
		matrix.rotateZ(field_78808_h);
		matrix.rotateY(field_78796_g);
		matrix.rotateX(field_78795_f);
		for (Box box : boxes)
			box.render(matrix, buffer, light, overlay, red, green, blue, alpha);
		for (ModelRenderer child : children)
			child.func_228309_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
		matrix.pop();
	}

	/** A box: its eight corners (in blocks) and the texture rectangle of each face, laid out around the texture offset. */
	public class Box {
		private final float[][] corners = new float[8][];
		private final float[][] uvs;
		private final boolean mirror;

		Box(float x, float y, float z, float w, float h, float d, float delta, boolean mirror) {
			this.mirror = mirror;
			float x1 = x - delta, x2 = x + w + delta;
			if (mirror) {
				float t = x1;
				x1 = x2;
				x2 = t;
			}
			for (int i = 0; i < 8; i++)
				corners[i] = new float[] { ((i & 1) == 0 ? x1 : x2) / 16, ((i & 2) == 0 ? y - delta : y + h + delta) / 16,
						((i & 4) == 0 ? z - delta : z + d + delta) / 16 };
			float[][] r = { { d, d, d + w, d + h }, { 0, d, d, d + h }, { d + w, d, d + w + d, d + h }, { d + w + d, d, d + w + d + w, d + h },
					{ d, 0, d + w, d }, { d + w, 0, d + w + w, d } };
			for (float[] f : r)
				for (int i = 0; i < 4; i++)
					f[i] = ((i % 2 == 0 ? textureU : textureV) + f[i]) / (i % 2 == 0 ? textureWidth : textureHeight);
			uvs = r;
		}

		void render(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			for (int f = 0; f < 6; f++) {
				float[] n = matrix.transform(mirror ? -NORMALS[f][0] : NORMALS[f][0], NORMALS[f][1], NORMALS[f][2], 0);
				float len = (float) Math.sqrt(n[0] * n[0] + n[1] * n[1] + n[2] * n[2]);
				for (int i = 0; i < 4; i++) {
					float[] c = corners[FACES[f][i]];
					float[] p = matrix.transform(c[0], c[1], c[2], 1);
					buffer.addVertex(p[0], p[1], p[2], red, green, blue, alpha, uvs[f][i == 0 || i == 3 ? 2 : 0], uvs[f][i < 2 ? 1 : 3], overlay, light,
							n[0] / len, n[1] / len, n[2] / len);
				}
			}
		}
	}
}
