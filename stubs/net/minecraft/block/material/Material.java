// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, false, false, true, PushReaction.NORMAL);
	public static final Material field_151577_b = new Material(true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151578_c = new Material(true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151575_d = new Material(true, true, true, false, PushReaction.NORMAL);
	public static final Material field_151576_e = new Material(true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151573_f = new Material(true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151584_j = new Material(true, false, true, false, PushReaction.DESTROY);
	public static final Material field_151595_p = new Material(true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151592_s = new Material(true, false, false, false, PushReaction.NORMAL);
	public static final Material field_151591_t = new Material(true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151585_k = new Material(false, false, false, false, PushReaction.DESTROY);
	public static final Material field_151567_E = new Material(false, false, false, false, PushReaction.BLOCK);
	/**
	 * The flammable flag is stored but never read here; unlike the game's material, this one has
	 * no liquid flag, map colour or movement-blocking flag.
	 */
	private final boolean solid, opaque, flammable, replaceable;
	private final PushReaction pushReaction;

	public Material(boolean solid, boolean opaque, boolean flammable, boolean replaceable, PushReaction pushReaction) {
		this.solid = solid;
		this.opaque = opaque;
		this.flammable = flammable;
		this.replaceable = replaceable;
		this.pushReaction = pushReaction;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76218_k() {
		return opaque;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public PushReaction func_186274_m() {
		return pushReaction;
	}

	/**
	 * Water is only non-solid and replaceable here, with no liquid flag.
	 */
	public static final Material field_151586_h = new Material(false, false, false, true, PushReaction.DESTROY);
}
