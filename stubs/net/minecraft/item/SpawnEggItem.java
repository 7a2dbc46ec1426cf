// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

import net.minecraft.entity.EntityType;

/** A spawn egg of an entity type. */
public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	private final int primaryColor, secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}
}
