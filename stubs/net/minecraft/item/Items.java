// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, registered as minecraft:... when this class loads (the armour as plain items). */
public class Items {
	/**
	 * Each field registers its item as its initializer runs, in textual order; air is a plain
	 * BlockItem here, where Minecraft uses AirItem.
	 */
	public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	/**
	 * A plain Item here, not Minecraft's EnchantedBookItem.
	 */
	public static final Item field_151134_bR = register("enchanted_book", new Item(new Item.Properties().func_200917_a(1).func_208103_a(Rarity.UNCOMMON)));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	/**
	 * A plain Item here, not Minecraft's FireChargeItem.
	 */
	public static final Item field_151059_bz = register("fire_charge", new Item(new Item.Properties()));
	public static final Item field_151024_Q = register("leather_helmet", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151027_R = register("leather_chestplate", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151026_S = register("leather_leggings", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151021_T = register("leather_boots", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151020_U = register("chainmail_helmet", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151023_V = register("chainmail_chestplate", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151022_W = register("chainmail_leggings", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151029_X = register("chainmail_boots", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151028_Y = register("iron_helmet", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151030_Z = register("iron_chestplate", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151165_aa = register("iron_leggings", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151167_ab = register("iron_boots", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151161_ac = register("diamond_helmet", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151163_ad = register("diamond_chestplate", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151173_ae = register("diamond_leggings", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151175_af = register("diamond_boots", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151169_ag = register("golden_helmet", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151171_ah = register("golden_chestplate", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151149_ai = register("golden_leggings", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151151_aj = register("golden_boots", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_234763_ls_ = register("netherite_helmet", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_234764_lt_ = register("netherite_chestplate", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_234765_lu_ = register("netherite_leggings", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_234766_lv_ = register("netherite_boots", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item GLOWSTONE = register("glowstone", new BlockItem(Blocks.field_150426_aN, new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}

	/**
	 * The swords are plain Items with a stack size of one, not Minecraft's SwordItem, so they have
	 * no tier or attack damage.
	 */
	public static final Item field_151041_m = register("wooden_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151052_q = register("stone_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151010_B = register("golden_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151040_l = register("iron_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151048_u = register("diamond_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_234754_kI_ = register("netherite_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_190929_cY = register("totem_of_undying", new Item(new Item.Properties().func_200917_a(1)));
}
