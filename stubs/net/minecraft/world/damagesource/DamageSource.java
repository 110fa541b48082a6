// Stand-in for Minecraft's DamageSource: a damage type and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String type;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type) {
		this(type.key.toString(), null);
	}

	public DamageSource(String type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	@Override
	public String toString() {
		return entity == null ? type : type + " by " + entity.m_7755_().getString();
	}
}
