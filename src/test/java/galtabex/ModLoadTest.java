/*
 * Loads the mod and checks the whole start in one test: that its elements come sorted, that each
 * Forge registry holds only entries of its own type, and that eleven registry kinds contain
 * galtabex entries. It also checks that every object-holder field in classes tagged as mod
 * elements holds the entry registered under its name, and that spawn eggs and the creative tab are
 * filled. The holder and tab counts are lower bounds, not exact figures.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.itemgroup.GaltaBexTabItemGroup;

class ModLoadTest {
	/** The start registers every kind the mod offers under galtabex:, fills every object holder and fills the tab. */
	@Test
	void startRegistersEverythingAndFillsTheHolders() throws Exception {
		// Launcher.load() is expected to return the GaltabexMod instance. Its elements must be in
		// non-decreasing sortid order; equal ids pass.
		List<GaltabexModElements.ModElement> elements = ((GaltabexMod) Launcher.load()).elements.getElements();
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, "elements out of sort order at " + elements.get(i));
		// Register<Block> reached only the Block handler, Register<Item> only the Item one, ...
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL)
			for (Object entry : registry.getValues())
				assertTrue(registry.getRegistrySuperType().isInstance(entry), entry + " registered in " + registry.getRegistryName());
		for (String kind : new String[]{"block", "item", "entity_type", "sound_event", "mob_effect", "enchantment", "menu", "particle_type",
				"worldgen/feature", "worldgen/tree_decorator_type", "worldgen/biome"}) {
			// findFirst().get() throws if no registry has this path, which fails the test as
			// surely as a failed assertion would.
			ForgeRegistry<?> registry = ForgeRegistry.ALL.stream().filter(r -> r.getRegistryName().getPath().equals(kind)).findFirst().get();
			assertTrue(registry.getKeys().stream().anyMatch(k -> k.getNamespace().equals("galtabex")), "galtabex entries in " + kind);
		}
		int holders = 0;
		// Walks the annotation scan data for classes carrying the ModElement Tag, loads each such
		// class, and inspects its fields that carry ObjectHolder.
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : data.getAnnotations())
				if (a.getAnnotationType().getClassName().equals(GaltabexModElements.ModElement.Tag.class.getName()))
					for (Field f : Class.forName(a.getClassType().getClassName()).getDeclaredFields())
						if (f.isAnnotationPresent(ObjectHolder.class)) {
							ResourceLocation name = new ResourceLocation(f.getAnnotation(ObjectHolder.class).value());
							// Takes the first registry entry under that name whose type fits the
							// field. If none exists, the field must be null, and the holder does
							// not count toward the total.
							Object entry = ForgeRegistry.ALL.stream().map(r -> (Object) r.getValue(name)).filter(e -> f.getType().isInstance(e)).findFirst().orElse(null);
							f.setAccessible(true);
							// get(null) reads the field as static. assertSame means a copy of the
							// entry would fail, not only a missing one.
							assertSame(entry, f.get(null), f + " holds " + name);
							holders += entry == null ? 0 : 1;
						}
		// More than 60 filled holders are required; names with no entry add nothing.
		assertTrue(holders > 60, "object holders filled: " + holders);
		long eggs = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof SpawnEggItem).count();
		assertTrue(eggs >= 3, "spawn eggs: " + eggs);
		List<ItemStack> tab = new ArrayList<>();
		// Fills the list with the tab's items; more than 60 must appear.
		GaltaBexTabItemGroup.tab.func_78018_a(tab);
		assertTrue(tab.size() > 60, "items in the creative tab: " + tab.size());
	}
}
