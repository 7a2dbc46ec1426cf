// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.merchant.villager;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A villager's job; the vanilla ones register under minecraft: when this class loads. */
public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
	public static final VillagerProfession field_221151_a = register("none");
	public static final VillagerProfession field_221152_b = register("armorer");
	public static final VillagerProfession field_221153_c = register("butcher");
	public static final VillagerProfession field_221154_d = register("cartographer");
	public static final VillagerProfession field_221155_e = register("cleric");
	public static final VillagerProfession field_221156_f = register("farmer");
	public static final VillagerProfession field_221157_g = register("fisherman");
	public static final VillagerProfession field_221158_h = register("fletcher");
	public static final VillagerProfession field_221159_i = register("leatherworker");
	public static final VillagerProfession field_221160_j = register("librarian");
	public static final VillagerProfession field_221161_k = register("mason");
	public static final VillagerProfession field_221162_l = register("nitwit");
	public static final VillagerProfession field_221163_m = register("shepherd");
	public static final VillagerProfession field_221164_n = register("toolsmith");
	public static final VillagerProfession field_221165_o = register("weaponsmith");

	/**
	 * Unlike the game, a profession here has only its name, with no workstation point of interest,
	 * gatherable items, secondary blocks or work sound.
	 */
	private static VillagerProfession register(String name) {
		VillagerProfession profession = new VillagerProfession();
		profession.setRegistryName("minecraft", name);
		ForgeRegistries.PROFESSIONS.register(profession);
		return profession;
	}

	@Override
	public String toString() {
		return getRegistryName().getPath();
	}
}
