// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** What the effect does to the entity when it is ready (see func_76397_a); vanilla effects do nothing here. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** Whether func_76394_a runs in this tick. */
	public boolean func_76397_a(int duration, int amplifier) {
		// Always false here, unlike the game, where poison and regeneration fire at intervals.
		return false;
	}
}
