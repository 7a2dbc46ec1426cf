// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	private boolean explosion;

	/** The damage a mob deals when it attacks. */
	public static DamageSource func_76358_a(net.minecraft.entity.LivingEntity mob) {
		return new DamageSource("mob");
	}

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}
}
