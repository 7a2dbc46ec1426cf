// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

/** What a player has open: a window of some type, by its id. */
public abstract class Container {
	private final ContainerType<?> type;
	public final int field_75152_c;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.field_75152_c = windowId;
	}

	/** The container's type. */
	public ContainerType<?> func_216957_a() {
		if (type == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return type;
	}

	/** Whether the player may still use it. */
	public abstract boolean func_75145_c(PlayerEntity player);
}
