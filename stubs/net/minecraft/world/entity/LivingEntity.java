// Stand-in for Minecraft's LivingEntity: attributes from the type's supplier, health, hurt with invulnerability ticks, effects, main hand.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public float f_20883_;
	public float f_20885_;
	private final Map<Attribute, AttributeInstance> attributes;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.f_41583_;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = AttributeSupplier.BY_TYPE.get(type).createInstances();
		this.health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public float m_21233_() {
		AttributeInstance max = attributes.get(Attributes.f_22276_);
		return max == null ? 20 : (float) max.getValue();
	}

	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Refuses all damage while invulnerable ticks exceed 10, while Minecraft still applies any
		// amount above the last hit.
		if (!m_6084_() || f_19802_ > 10)
			return false;
		f_19802_ = 20;
		setHealth(health - amount);
		System.out.printf("%s hurt by %s for %.1f, health %.1f%n", describe(), source, amount, health);
		return true;
	}

	public void m_5634_(float amount) {
		if (m_6084_())
			setHealth(health + amount);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any instance of the same effect and returns true, while Minecraft merges with
		// an existing one and may return false.
		effects.put(effect.effect, effect);
		return true;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public void setMainHand(ItemStack stack) {
		this.mainHand = stack;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		effects.values().removeIf(effect -> --effect.duration <= 0);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_20256_(m_20184_().scale(0.1));
	}
}
