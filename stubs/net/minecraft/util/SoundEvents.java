// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sound events that the mod looks up by name, registered under minecraft: at the game's bootstrap. */
public class SoundEvents {
	public static void bootstrap() {
		for (String name : new String[]{"ambient.crimson_forest.additions", "ambient.crimson_forest.loop", "ambient.crimson_forest.mood",
				"entity.enderman.ambient", "entity.enderman.death", "entity.enderman.hurt", "entity.enderman.teleport", "entity.fox.ambient",
				"entity.fox.death", "entity.fox.hurt", "music.nether.crimson_forest"})
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}
