// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.common;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;

/** A fixed trade: the same two prices and goods every time. */
public class BasicTrade implements VillagerTrades.ITrade {
	protected final ItemStack price, price2, forSale;
	protected final int maxTrades, xp;
	protected final float priceMult;

	public BasicTrade(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this.price = price;
		this.price2 = price2;
		this.forSale = forSale;
		this.maxTrades = maxTrades;
		this.xp = xp;
		this.priceMult = priceMult;
	}

	@Override
	public MerchantOffer getOffer(Entity trader, Random rand) {
		return new MerchantOffer(price.func_77946_l(), price2.func_77946_l(), forSale.func_77946_l(), maxTrades, xp, priceMult);
	}
}
