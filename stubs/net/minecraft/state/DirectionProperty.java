// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	public DirectionProperty(String name, Direction... allowed) {
		super(name, Direction.class, allowed);
	}
}
