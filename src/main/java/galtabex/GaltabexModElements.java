/*
 * Finds every class carrying ModElement.Tag in Forge's mod scan data, creates each one whose
 * direct superclass is ModElement, sorts them by sortid and then lets each one add its suppliers
 * to the shared blocks, items and entities lists. All element constructors run before any
 * initElements call, because creation and initialisation are two separate passes. The class also
 * holds three sound events that registerSounds hands to the registry, and it numbers network
 * messages in the order they are added.
 */
package galtabex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class GaltabexModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * The map is static, so it is shared by every instance. For each entry the key and the sound's
	 * own id are the same ResourceLocation.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * Building a second instance puts the same three keys again, so the entries are replaced
	 * rather than added.
	 */
	public GaltabexModElements() {
		for (String name : new String[]{"music_disc_apples", "music_disc_elegy_wind", "music_disc_valley_andermand"})
			sounds.put(new ResourceLocation("galtabex", name), new SoundEvent(new ResourceLocation("galtabex", name)));
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses are taken, so a tagged class that extends a
						// subclass of ModElement is skipped without notice. Each class taken must
						// have a public constructor whose single parameter is exactly
						// GaltabexModElements.
						if (clazz.getSuperclass() == GaltabexModElements.ModElement.class)
							elements.add((GaltabexModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// Any reflection failure, such as a class that cannot be loaded or a missing
			// constructor, aborts the whole construction.
			throw new RuntimeException(e);
		}
		// Sorting first makes lower sortids add their suppliers first. For example, the tab
		// element (1) runs before the crystal (48), which runs before the trophy (124).
		Collections.sort(elements);
		elements.forEach(GaltabexModElements.ModElement::initElements);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new GaltabexModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids are handed out as 0, 1, 2 and so on in call order, so both sides must add the same
		// messages in the same order to agree on them.
		GaltabexMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final GaltabexModElements elements;
		protected final int sortid;

		public ModElement(GaltabexModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The order is ascending by sortid. Collections.sort is stable, so elements with equal
			// sortids keep the order in which they were scanned.
			return this.sortid - other.sortid;
		}
	}
}
