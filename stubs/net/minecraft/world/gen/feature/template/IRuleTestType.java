// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

/** The registered type of a rule test: how it is decoded. */
public interface IRuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
