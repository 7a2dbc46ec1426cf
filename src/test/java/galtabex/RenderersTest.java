/*
 * Renders entities through one shared renderer manager and records every vertex's position and
 * light, grouped by render type. The first test goes through the mod's registered entity types. It
 * checks that each has a renderer, then compares the cutout vertex count with 24 times the number
 * of boxes found by reflecting over the model's part fields and walking their children. The fox
 * fire type is the exception and is checked as a flat sprite. The second test compares the strange
 * man's body pass and glow pass vertex by vertex. start must run before render, since render reads
 * the static manager.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.entity.StrangeManEntity;
import galtabex.item.FireFoxFireItem;

/** The client builds a renderer for each of the mod's entity types and renders every entity with its model and texture. */
class RenderersTest {
	/**
	 * Packed light handed to every render call; body vertices must carry it back unchanged, which
	 * tells them apart from glow vertices carrying 15728640.
	 */
	static final int LIGHT = 0x00A000A0;
	/**
	 * Both statics are set once in start and shared by every test.
	 */
	static EntityRendererManager manager;
	static ServerWorld world;

	@BeforeAll
	static void start() {
		// Order matters here: loading comes first, then the manager is created and filled by the
		// registry, then the world in which entities are built.
		Launcher.load();
		manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		world = new ServerWorld(World.field_234918_g_);
	}

	/** Renders the entity at the origin; gives each render type's vertices as {x, y, z, light}. */
	static Map<RenderType, List<float[]>> render(Entity entity) {
		// The lambda builds one consumer per render type that keeps only x, y, z and light and
		// drops colour, texture coordinates, overlay and normals. Light is stored as a float and
		// cast back later; values below 2^24, such as 15728640, survive that round trip exactly.
		Map<RenderType, List<float[]>> drawn = new HashMap<>();
		MatrixStack matrix = new MatrixStack();
		manager.renderEntity(entity, 0, 0, 0, 0, 0, matrix, type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> drawn
				.computeIfAbsent(type, t -> new ArrayList<>()).add(new float[] { x, y, z, light }), LIGHT);
		// Checked after every render, so any renderer that pushes a transform without popping it
		// fails whichever test drew it.
		assertTrue(matrix.isEmpty(), "every pushed transform is popped");
		return drawn;
	}

	static int count(Map<RenderType, List<float[]>> drawn, RenderType type) {
		// A type that drew nothing counts as 0 rather than throwing.
		return drawn.getOrDefault(type, new ArrayList<>()).size();
	}

	/** The distinct parts a model holds in its fields (up to EntityModel) and their children, all the way down. */
	static Set<ModelRenderer> parts(EntityModel<?> model) throws IllegalAccessException {
		// Climbs from the model's own class up to, but not including, EntityModel. Only fields
		// whose declared type is exactly ModelRenderer are read, so parts held in arrays or lists
		// are not found.
		List<ModelRenderer> roots = new ArrayList<>();
		for (Class<?> c = model.getClass(); c != EntityModel.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getType() == ModelRenderer.class) {
					f.setAccessible(true);
					roots.add((ModelRenderer) f.get(model));
				}
		return parts(roots);
	}

	/**
	 * Depth-first walk that uses the list as a stack and empties the caller's list. The set
	 * removes duplicates: a head held both in its own field and as a child of the body is counted
	 * once.
	 */
	static Set<ModelRenderer> parts(List<ModelRenderer> open) {
		Set<ModelRenderer> parts = new HashSet<>();
		while (!open.isEmpty()) {
			ModelRenderer part = open.remove(open.size() - 1);
			if (parts.add(part))
				open.addAll(part.children);
		}
		return parts;
	}

	static int boxes(Set<ModelRenderer> parts) {
		return parts.stream().mapToInt(p -> p.boxes.size()).sum();
	}

	@Test
	void everyEntityTypeHasARendererThatRendersItsModelWithItsTexture() throws Exception {
		// Keeps only types whose registry name compares equal to "galtabex" through the same call
		// used on textures below.
		List<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream()
				.filter(t -> t.getRegistryName().func_110624_b().equals("galtabex")).collect(Collectors.toList());
		assertEquals(30, types.size(), "the mod's entity types");
		for (EntityType<?> type : types) {
			String name = type.getRegistryName().toString();
			EntityRenderer<?> renderer = manager.getRenderer(type);
			assertNotNull(renderer, "renderer factory of " + name);
			// The entity is built in the shared world; looking its renderer up by entity must give
			// the same object as looking it up by type.
			Entity entity = type.func_200721_a(world);
			assertSame(renderer, manager.getRenderer(entity), name);
			ResourceLocation texture = manager.getRenderer(entity).func_110775_a(entity);
			Map<RenderType, List<float[]>> drawn = render(entity);
			if (type == FireFoxFireItem.arrow) {
				// the fox fire is drawn as the item it shows, a flat square of the item atlas
				assertTrue(renderer instanceof SpriteRenderer, name);
				assertEquals(ItemRenderer.ATLAS, texture, name);
				// Four vertices make the one square.
				assertEquals(4, count(drawn, RenderType.entityCutout(texture)), name);
				continue;
			}
			assertTrue(entity instanceof LivingEntity, name);
			EntityModel<?> model = ((LivingRenderer<?, ?>) renderer).getEntityModel();
			assertNotNull(model, "model of " + name);
			assertEquals("galtabex", texture.func_110624_b(), name);
			// The texture path must sit directly under textures/ with a single word-character
			// name, e.g. textures/strangeman.png; subfolders fail.
			assertTrue(texture.func_110623_a().matches("textures/\\w+\\.png"), name + ": " + texture);
			// every box of every part (children through their parents) is handed over: 6 faces of 4 vertices
			int boxes = boxes(parts(model));
			assertTrue(boxes > 0, name);
			// For example, a model with 10 boxes must draw 240 cutout vertices.
			assertEquals(24 * boxes, count(drawn, RenderType.entityCutout(texture)), name + " renders all its model's boxes");
		}
	}

	@Test
	void strangeManGlowLayerRendersTheModelAgainAtFullBrightness() {
		// Positions must match pair by pair within 1e-6 in the same order, so the glow layer draws
		// the same geometry in the same sequence. Only the light differs: LIGHT for the body,
		// 15728640 for the glow.
		Map<RenderType, List<float[]>> drawn = render(StrangeManEntity.entity.func_200721_a(world));
		List<float[]> body = drawn.get(RenderType.entityCutout(new ResourceLocation("galtabex:textures/strangeman.png")));
		List<float[]> glow = drawn.get(RenderType.func_228652_i_(new ResourceLocation("galtabex:textures/strangemanglow.png")));
		assertNotNull(body);
		assertNotNull(glow);
		assertEquals(body.size(), glow.size());
		for (int i = 0; i < body.size(); i++) {
			assertArrayEquals(Arrays.copyOf(body.get(i), 3), Arrays.copyOf(glow.get(i), 3), 1e-6F);
			assertEquals(LIGHT, (int) body.get(i)[3]);
			assertEquals(15728640, (int) glow.get(i)[3]);
		}
	}
}
