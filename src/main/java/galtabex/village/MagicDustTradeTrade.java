/*
 * Adds one extra trade for a single villager profession. When Forge fires the trade event for
 * field_221155_e, a trade that sells a DustForestPortalFrameBlock is appended to that profession's
 * level-5 trade list.
 */
package galtabex.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.block.DustForestPortalFrameBlock;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MagicDustTradeTrade {
    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
        // Every other profession passes through unchanged, because the check compares profession
        // instances by identity.
        if (event.getType() == VillagerProfession.field_221155_e) {
            // BasicTrade arguments: 16 field_151166_bC plus one field_150426_aN buy one portal
            // frame, usable 15 times, giving 5 experience, and the 0 price multiplier stops demand
            // from changing the price.
            trades.get(5).add(new BasicTrade(
            		new ItemStack(Items.field_151166_bC, 16),
                    new ItemStack(Blocks.field_150426_aN),
                    new ItemStack(DustForestPortalFrameBlock.block),
                    15, 5, 0.0f
            ));
        }
    }
}
