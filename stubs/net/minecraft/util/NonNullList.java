// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/** A fixed-size list that holds no nulls (here: the inventories' slots). */
public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	private NonNullList(Object[] items) {
		this.items = items;
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] items = new Object[size];
		Arrays.fill(items, Objects.requireNonNull(fill));
		return new NonNullList<>(items);
	}

	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) items[index];
	}

	@SuppressWarnings("unchecked")
	public E set(int index, E value) {
		E old = (E) items[index];
		items[index] = Objects.requireNonNull(value);
		return old;
	}

	public int size() {
		return items.length;
	}
}
