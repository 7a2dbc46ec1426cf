/*
 * Defines a music disc element: initElements queues a supplier for the disc, which is built with
 * the sound stored in GaltabexModElements.sounds under its id, a stack limit of one, rare rarity
 * and the mod's tab.
 */
package galtabex.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class MusicDiscValleyAndermandItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:music_disc_valley_andermand")
	public static final Item block = null;
	public MusicDiscValleyAndermandItem(GaltabexModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, GaltabexModElements.sounds.get(new ResourceLocation("galtabex:music_disc_valley_andermand")),
					new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			// Registry name matches the id used for the sound lookup and for the object holder
			// above.
			setRegistryName("music_disc_valley_andermand");
		}
	}
}
