// Stand-in for Minecraft's Projectile: owner, shoot, keeps its motion, and hits the first living entity (not its owner) in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity m_19749_() {
		return owner;
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	/**
	 * Ignores inaccuracy, unlike Minecraft's Projectile, which adds random spread scaled by it.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		m_20256_(new Vec3(x, y, z).m_82541_().scale(velocity));
	}

	protected void m_5790_(EntityHitResult result) {
	}

	@Override
	public void m_8119_() {
		m_6075_();
		LivingEntity first = null;
		for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().expandTowards(m_20184_()).m_82400_(0.3)))
			if (e != owner && (first == null || m_20280_(e) < m_20280_(first)))
				first = e;
		if (first != null)
			m_5790_(new EntityHitResult(first));
		move();
	}
}
