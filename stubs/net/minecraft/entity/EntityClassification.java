// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

/** What kind of spawn an entity type counts as (the spawn lists of a biome are kept per classification). */
public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC
}
