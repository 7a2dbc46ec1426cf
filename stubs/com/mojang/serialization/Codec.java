// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package com.mojang.serialization;

import java.util.function.Supplier;

/** The stand-in has no data format: a unit codec decodes to its one value, the others decline. */
public interface Codec<A> {
	A decode();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}

	static <A> Codec<A> unsupported(String what) {
		return () -> {
			throw new UnsupportedOperationException("The stand-in does not decode " + what);
		};
	}
}
