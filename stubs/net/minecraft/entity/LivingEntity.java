// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** A living entity: health, active effects (ticked in the base tick) and equipment. */
public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		health = func_110138_aP();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return 20;
	}

	/** Takes the damage from the health; false when it has no effect. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0 || amount <= 0)
			return false;
		func_70606_j(health - amount);
		return true;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	/** Adds the effect, or merges it into the active one of the same kind. */
	public boolean func_195064_c(EffectInstance instance) {
		EffectInstance active = effects.get(instance.func_188419_a());
		if (active == null) {
			effects.put(instance.func_188419_a(), instance);
			return true;
		}
		return active.func_199308_a(instance);
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	/** Ticks every active effect; those that ran out are removed. */
	protected void func_70679_bo() {
		for (EffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.func_76455_a(this, () -> {
			}) && effects.get(instance.func_188419_a()) == instance)
				effects.remove(instance.func_188419_a());
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		func_70679_bo();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	/** The living part of a tick. */
	public void func_70636_d() {
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** Eating: one item of the food is used up. */
	public ItemStack func_213357_a(World world, ItemStack food) {
		if (food.func_77973_b().func_219971_r())
			food.func_190918_g(1);
		return food;
	}

	/** The base attributes of a living entity. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	/** Stand-in: this entity's attributes, made on first use from its type's set (EntityAttributeCreationEvent). */
	private Map<Attribute, ModifiableAttributeInstance> attributes;

	/** Its instance of the attribute, null when it has none; a type without an attribute set cannot live (as in the game). */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		if (attributes == null) {
			AttributeModifierMap map = func_200600_R() == null ? func_233639_cI_().func_233813_a_() : GlobalEntityTypeAttributes.func_233835_a_(func_200600_R());
			if (map == null)
				throw new IllegalStateException("No attributes registered for " + func_200600_R().getRegistryName());
			attributes = map.createInstances();
		}
		return attributes.get(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = func_110148_a(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.func_111126_e();
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	/** Dying: it drops what it drops. */
	public void func_70645_a(DamageSource cause) {
		func_213333_a(cause, 0, true);
	}

	/** The drops of its own beyond its loot table (none here). */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** The break animation of the item in the hand: nothing to show in the stand-in. */
	public void func_213334_d(Hand hand) {
	}

	/** The hand it is using an item with: the stand-in has no item in use, so the main hand. */
	public Hand func_184600_cs() {
		return Hand.MAIN_HAND;
	}
}
