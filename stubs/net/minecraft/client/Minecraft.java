// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

/** The client: its player, the screen shown, the font, the textures and the keyboard. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** The scaled size of the stand-in's window (854 x 480 at gui scale 2). */
	private static final int WIDTH = 427, HEIGHT = 240;
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	private final net.minecraft.client.renderer.ItemRenderer itemRenderer = new net.minecraft.client.renderer.ItemRenderer();

	public net.minecraft.client.renderer.ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** The connection to a server: none in the stand-in, which plays no game over a network. */
	public net.minecraft.client.network.play.ClientPlayNetHandler connection;

	public net.minecraft.client.network.play.ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows the screen (null: none), taking down the one shown before. */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		// Null shows no screen here, while the game opens the title screen when no world is
		// loaded.
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, WIDTH, HEIGHT);
	}
}
