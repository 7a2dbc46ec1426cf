// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** The screen registered for each container type; the client shows it when a container of that type opens. */
public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	/** Registers the screen for the type. */
	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		if (FACTORIES.put(type, factory) != null)
			throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
	}

	/** What the client does once it has the opened container: builds the type's screen with the player's inventory and the title and shows it. */
	@SuppressWarnings("unchecked")
	public static <M extends Container> Screen openScreen(M container, ITextComponent title) {
		Minecraft mc = Minecraft.func_71410_x();
		IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(container.func_216957_a());
		if (factory == null)
			throw new IllegalStateException("Failed to create screen for menu type: " + container.func_216957_a().getRegistryName());
		Screen screen = factory.create(container, mc.field_71439_g.field_71071_by, title);
		mc.func_147108_a(screen);
		return screen;
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
