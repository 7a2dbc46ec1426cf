// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/** The properties of a block and its states, one per combination of values. */
public class StateContainer<O, S> {
	/**
	 * A state is made only when first asked for and then reused, while Minecraft builds every
	 * combination up front; properties keep the order they were added in rather than being sorted
	 * by name.
	 */
	private final Block owner;
	private final ImmutableMap<String, Property<?>> properties;
	private final Map<ImmutableMap<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
	private final BlockState base;

	private StateContainer(Block owner, ImmutableMap<String, Property<?>> properties) {
		this.owner = owner;
		this.properties = properties;
		ImmutableMap.Builder<Property<?>, Comparable<?>> values = ImmutableMap.builder();
		for (Property<?> p : properties.values())
			values.put(p, p.func_177700_c().iterator().next());
		base = state(values.build());
	}

	/** The state with these values (the same object each time). */
	@SuppressWarnings("unchecked")
	public synchronized BlockState state(ImmutableMap<Property<?>, Comparable<?>> values) {
		return states.computeIfAbsent(values, v -> new BlockState(owner, v, (StateContainer<Block, BlockState>) this));
	}

	@SuppressWarnings("unchecked")
	public S func_177621_b() {
		return (S) base;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> p : added) {
				if (properties.containsKey(p.func_177701_a()))
					throw new IllegalArgumentException(owner + " has duplicate property " + p.func_177701_a());
				properties.put(p.func_177701_a(), p);
			}
			return this;
		}

		public StateContainer<O, S> build() {
			return new StateContainer<>(owner, ImmutableMap.copyOf(properties));
		}
	}
}
