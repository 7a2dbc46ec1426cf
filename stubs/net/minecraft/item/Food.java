// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

/**
 * Holds the values its Builder set; no Builder call here sets fastToEat, so func_221465_e always
 * gives false, while Minecraft's builder has a fast-food call that sets it.
 */
public class Food {
	private final int value;
	private final float saturation;
	private final boolean canEatWhenFull, fastToEat;

	private Food(Builder b) {
		this.value = b.value;
		this.saturation = b.saturation;
		this.canEatWhenFull = b.alwaysEdible;
		this.fastToEat = b.fastToEat;
	}

	public int func_221466_a() {
		return value;
	}

	public float func_221469_b() {
		return saturation;
	}

	public boolean func_221465_e() {
		return fastToEat;
	}

	public static class Builder {
		private int value;
		private float saturation;
		private boolean alwaysEdible, fastToEat;

		public Builder func_221456_a(int hunger) {
			value = hunger;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Builder func_221455_b() {
			alwaysEdible = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(this);
		}
	}
}
