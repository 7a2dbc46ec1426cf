// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Does Forge's part at game start: finds the @Mod class in the classpath root that holds it, scans that root,
 * registers the @Mod.EventBusSubscriber classes, constructs the mod, fires the registry events (filling the
 * @ObjectHolder fields after each), then common setup, client setup and the model registry event.
 */
public class Launcher {
	private static Object mod;
	private static final List<Class<?>> modClasses = new ArrayList<>();

	public static void main(String[] args) {
		load();
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			List<String> names = registry.getKeys().stream().filter(k -> k.getNamespace().equals(modId())).map(ResourceLocation::toString)
					.collect(Collectors.toList());
			System.out.println(registry.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
		}
	}

	private static String modId() {
		return mod.getClass().getAnnotation(Mod.class).value();
	}

	/** Loads the mod once; later calls give the same instance. */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		Class<?> modClass = scan();
		String modId = modClass.getAnnotation(Mod.class).value();
		ModLoadingContext.get().setActiveNamespace(modId);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Subscribers are registered whatever sides and mod id their annotation names, and before
		// the mod is constructed, while Forge registers only those matching the running side and
		// this mod, after construction.
		for (Class<?> c : modClasses) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null)
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not construct mod " + modId, e);
		}
		// the game's bootstrap: the registries and the vanilla entries the mod names
		ForgeRegistries.BLOCKS.getClass();
		net.minecraft.util.SoundEvents.bootstrap();
		java.util.Arrays.asList(net.minecraft.block.Blocks.field_150350_a, net.minecraft.item.Items.field_190931_a, net.minecraft.potion.Effects.field_76424_c,
				net.minecraft.enchantment.Enchantments.field_190940_C);
		for (ForgeRegistry<?> registry : new ArrayList<>(ForgeRegistry.ALL)) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders();
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Posted on every run here, while Forge posts client setup and the model registry event
		// only on the client.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		loadBiomesAndTrades();
		return mod;
	}

	/**
	 * As the game does once the mod is loaded: BiomeLoadingEvent for each biome (what the listeners leave becomes the biome's settings and
	 * spawns), then VillagerTradesEvent for each profession with its trade lists by level 1-5 (the result becomes its trade table).
	 */
	private static void loadBiomesAndTrades() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
			MinecraftForge.EVENT_BUS.post(event);
			biome.enhance(event.getGeneration().func_242508_a(), event.getSpawns().func_242577_b());
		}
		VillagerProfession.field_221151_a.getClass(); // registers the vanilla professions
		for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues()) {
			Int2ObjectMap<VillagerTrades.ITrade[]> table = VillagerTrades.field_221239_a.getOrDefault(profession, new Int2ObjectOpenHashMap<>());
			Int2ObjectMap<List<VillagerTrades.ITrade>> trades = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>(Arrays.asList(table.getOrDefault(level, new VillagerTrades.ITrade[0]))));
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			Int2ObjectMap<VillagerTrades.ITrade[]> result = new Int2ObjectOpenHashMap<>();
			trades.forEach((level, list) -> result.put((int) level, list.toArray(new VillagerTrades.ITrade[0])));
			VillagerTrades.field_221239_a.put(profession, result);
		}
	}

	/** Finds the @Mod class on the class path and records every class of the classpath root that holds it. */
	private static Class<?> scan() {
		ClassLoader loader = Launcher.class.getClassLoader();
		List<Path> roots = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			roots.add(Paths.get(entry));
		if (loader instanceof URLClassLoader)
			for (URL url : ((URLClassLoader) loader).getURLs())
				try {
					roots.add(Paths.get(url.toURI()));
				} catch (URISyntaxException | IllegalArgumentException ignored) {
				}
		for (Path root : roots) {
			if (!Files.isDirectory(root))
				continue;
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					if (name.startsWith("net.minecraft") || name.startsWith("com.mojang") || name.endsWith("package-info"))
						continue;
					try {
						classes.add(Class.forName(name, false, loader));
					} catch (Throwable ignored) {
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			Optional<Class<?>> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst();
			if (modClass.isPresent()) {
				ModFileScanData data = new ModFileScanData();
				for (Class<?> c : classes)
					for (Annotation a : c.getDeclaredAnnotations())
						data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c)));
				ModList.get().scanData.add(data);
				modClasses.addAll(classes);
				return modClass.get();
			}
		}
		throw new IllegalStateException("No @Mod class on the class path");
	}

	/** Sets each @ObjectHolder static field whose entry is now registered, as Forge does after each registry event. */
	private static void fillObjectHolders() {
		for (Class<?> c : modClasses) {
			Field[] fields;
			try {
				fields = c.getDeclaredFields();
			} catch (Throwable e) {
				continue;
			}
			for (Field f : fields) {
				ObjectHolder holder = f.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				// Only the field's own annotation is read, unlike Forge, which also fills the
				// public static final fields of a class annotated with @ObjectHolder, by field
				// name.
				ResourceLocation name = new ResourceLocation(holder.value());
				for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
					if (!registry.getRegistrySuperType().isAssignableFrom(f.getType()) && !f.getType().isAssignableFrom(registry.getRegistrySuperType()))
						continue;
					IForgeRegistryEntry<?> value = registry.getValue(name);
					if (value != null && f.getType().isInstance(value))
						setStatic(f, value);
				}
			}
		}
	}

	private static void setStatic(Field f, Object value) {
		try {
			Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Class<?> u = unsafe.getClass();
			Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
			long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
			u.getMethod("ensureClassInitialized", Class.class).invoke(unsafe, f.getDeclaringClass());
			u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not fill object holder " + f, e);
		}
	}
}
