// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.merchant.villager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

public class VillagerTrades {
	/**
	 * The trades of each profession by level (1 novice to 5 master). The stand-in has no vanilla trades: the table holds what the
	 * VillagerTradesEvent listeners add at game start.
	 */
	public static final Map<VillagerProfession, Int2ObjectMap<ITrade[]>> field_221239_a = new HashMap<>();

	/** A trade a villager can offer: makes the offer for the trader. */
	public interface ITrade {
		MerchantOffer getOffer(Entity trader, Random rand);
	}
}
