// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** The registered type of a tree decorator; the vanilla ones register under minecraft: when this class loads. */
public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	public static final TreeDecoratorType<TrunkVineTreeDecorator> TRUNK_VINE = register("trunk_vine", Codec.unit(() -> TrunkVineTreeDecorator.field_236879_b_));
	public static final TreeDecoratorType<LeaveVineTreeDecorator> LEAVE_VINE = register("leave_vine", Codec.unit(() -> LeaveVineTreeDecorator.field_236871_b_));
	private final Codec<P> codec;

	public TreeDecoratorType(Codec<P> codec) {
		this.codec = codec;
	}

	public Codec<P> getCodec() {
		return codec;
	}

	private static <P extends TreeDecorator> TreeDecoratorType<P> register(String name, Codec<P> codec) {
		TreeDecoratorType<P> type = new TreeDecoratorType<>(codec);
		type.setRegistryName("minecraft", name);
		ForgeRegistries.TREE_DECORATOR_TYPES.register(type);
		return type;
	}
}
