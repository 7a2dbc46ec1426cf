// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of 4x4 transforms (row-major); the top one maps model space to the world around the viewer. */
public class MatrixStack {
	private final Deque<float[]> saved = new ArrayDeque<>();
	private float[] top = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };

	public void push() {
		saved.push(top.clone());
	}

	public void pop() {
		top = saved.pop();
	}

	/** True when every push has been popped. */
	public boolean isEmpty() {
		return saved.isEmpty();
	}

	public void translate(double x, double y, double z) {
		mul(new float[] { 1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1 });
	}

	public void scale(float x, float y, float z) {
		mul(new float[] { x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1 });
	}

	public void rotateX(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		mul(new float[] { 1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1 });
	}

	public void rotateY(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		mul(new float[] { c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1 });
	}

	public void rotateZ(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		mul(new float[] { c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 });
	}

	/** The point (w = 1) or direction (w = 0) through the top transform. */
	public float[] transform(float x, float y, float z, float w) {
		float[] r = new float[3];
		for (int i = 0; i < 3; i++)
			r[i] = top[i * 4] * x + top[i * 4 + 1] * y + top[i * 4 + 2] * z + top[i * 4 + 3] * w;
		return r;
	}

	private void mul(float[] m) {
		float[] r = new float[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				for (int k = 0; k < 4; k++)
					r[i * 4 + j] += top[i * 4 + k] * m[k * 4 + j];
		top = r;
	}
}
