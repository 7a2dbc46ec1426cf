// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Elements of mixed types are accepted here, while the game's list tag refuses a differing type.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT t : this)
			copy.add(t.func_74737_b());
		return copy;
	}
}
