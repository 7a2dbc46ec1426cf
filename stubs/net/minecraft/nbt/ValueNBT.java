// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.nbt;

/** Plain immutable value tag (stands for the host's byte/short/int/double/string tags). */
public final class ValueNBT implements INBT {
	final Object value;

	ValueNBT(Object value) {
		this.value = value;
	}

	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ValueNBT && value.equals(((ValueNBT) o).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
