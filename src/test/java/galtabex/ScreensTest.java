/*
 * Opens each of the mod's three container screens the way the game does. A client player is set up
 * once in a fresh server world. open looks the container type up by name, builds the container
 * from a buffer that carries a block position, and shows its screen. One test clears the recorded
 * texture blits and text, draws a single frame and compares both with expected strings. The other
 * presses a non-Esc key and then Esc, checking the open screen and key repeat after each press.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** The three screens open on a container of their type, draw their background, hint icon and labels, and close on Esc. */
class ScreensTest {
	static Minecraft mc;

	@BeforeAll
	static void start() {
		Launcher.load();
		mc = Minecraft.func_71410_x();
		// The player set here supplies the inventory that open hands to every container.
		mc.field_71439_g = new ClientPlayerEntity(mc, new ServerWorld(World.field_234918_g_));
	}

	/** As the game does: the server opens a container of the type at a block position, the client builds it and shows its screen. */
	static Screen open(String type, BlockPos pos) {
		ContainerType<?> containerType = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("galtabex", type));
		// The buffer carries only the block position. The next assertion checks that the container
		// reports the very type it was built from.
		Container container = containerType.create(7, mc.field_71439_g.field_71071_by, new PacketBuffer().func_179255_a(pos));
		assertSame(containerType, container.func_216957_a());
		return ScreenManager.openScreen(container, new StringTextComponent(type));
	}

	// The 427 x 240 window centres the 176 x 166 panel at 125, 37.
	@ParameterizedTest
	@CsvSource(delimiter = ';', value = {
			"crystal_converter_gui; CrystalConverterGUIGuiWindow; 1; 2; 3;"
					+ " galtabex:textures/crystal_converter_gui.png 125,37 176x166|galtabex:textures/magiccrystaldustgui.png 177,90 16x16; ''",
			"item_brige_gui; ItemBrigeGUIGuiWindow; 10; 64; -5; galtabex:textures/item_brige_gui.png 125,37 176x166;"
					+ " 6,72 Inventory|6,7 Item Brige 10 64 -5",
			"magic_furnace_gui; MagicFurnaceGUIGuiWindow; -300; 12; 40;"
					+ " galtabex:textures/magic_furnace_gui.png 125,37 176x166|galtabex:textures/magiccrystaldustgui.png 178,89 16x16;"
					+ " 6,70 Inventory|54,6 Magic Furnace"})
	void screenDrawsBackgroundIconAndLabels(String type, String window, int x, int y, int z, String blits, String labels) {
		// Each CSV row gives the container name, the screen class suffix, a position, the blits as
		// "texture x,y wxh" joined by "|", and the labels as "x,y text". The item brige title ends
		// with the position 10 64 -5, so that screen's label is built from the buffer's
		// coordinates.
		Screen screen = open(type, new BlockPos(x, y, z));
		assertEquals("galtabex.gui." + window, screen.getClass().getName());
		assertSame(screen, mc.field_71462_r);
		// Both recorders are cleared so that only this frame's draws are compared, not those made
		// while opening.
		mc.func_110434_K().blits.clear();
		mc.field_71466_p.drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		assertEquals(Arrays.asList(blits.split("\\|")), mc.func_110434_K().blits);
		// An empty label string would split into one empty entry, so it is mapped to an empty list
		// instead.
		assertEquals(labels.isEmpty() ? Arrays.asList() : Arrays.asList(labels.split("\\|")), mc.field_71466_p.drawn);
		mc.func_147108_a(null);
	}

	@ParameterizedTest
	@ValueSource(strings = {"crystal_converter_gui", "item_brige_gui", "magic_furnace_gui"})
	void escClosesTheScreenAndEndsKeyRepeat(String type) {
		Screen screen = open(type, new BlockPos(0, 70, 0));
		assertTrue(mc.field_195559_v.repeatEvents());
		// Any other key code, here 65, is not handled: the screen stays open and key repeat stays
		// on.
		assertFalse(screen.func_231046_a_(65, 30, 0));
		assertSame(screen, mc.field_71462_r);
		assertTrue(mc.field_195559_v.repeatEvents());
		// The 256 press is handled, closes the screen and turns key repeat off, in every screen
		// alike.
		assertTrue(screen.func_231046_a_(256, 1, 0));
		assertNull(mc.field_71462_r);
		assertFalse(mc.field_195559_v.repeatEvents());
	}
}
