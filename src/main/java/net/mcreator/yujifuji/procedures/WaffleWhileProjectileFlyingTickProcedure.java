/*
 * Per-tick behaviour of a flying projectile. It runs an effect command and turns off gravity.
 * After tick 2 it breaks breakable blocks in a 3x3 layer around its block, without drops. It deals
 * 35 damage, or 52.5 if the owner has phase2, as the owner's mob attack to living entities in a
 * flat box, and jolts their view by up to 10 degrees. It removes itself on a hit, on a wall
 * collision after tick 3, or after tick 20.
 */
package net.mcreator.yujifuji.procedures;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class WaffleWhileProjectileFlyingTickProcedure {

	public static void execute(final Entity immediatesourceentity) {
		if (immediatesourceentity == null) return;

		{
			Entity _ent = immediatesourceentity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/photon fx photon:modulodismantle2 entity @s 0 0 0 0 0 0 0 true true");
			}
		}
		// Gravity is switched off on every tick so the projectile keeps a straight path.
		immediatesourceentity.m_20242_(true);

		if (immediatesourceentity != null && !immediatesourceentity.m_9236_().m_5776_()) {
			try {
				Entity owner = null;
				if (immediatesourceentity instanceof Projectile proj) {
					owner = proj.m_19749_();
				}

				float damageMult = 1.0f;
				if (owner != null && owner.getPersistentData().m_128471_("phase2")) {
					// Example: with the owner's phase2 flag set, each hit deals 35 × 1.5 = 52.5.
					damageMult = 1.5f;
				}

				boolean hit = false;

				if (immediatesourceentity.f_19797_ > 2) {
					BlockPos pPos = immediatesourceentity.m_20183_();
					Level world = immediatesourceentity.m_9236_();

					// 3x3x1 區域
					if (world instanceof ServerLevel serverLevel) {
						for (int xi = -1; xi <= 1; xi++) {
							// The y loop only covers offset 0, so only the projectile's own block
							// layer is cleared.
							for (int yi = 0; yi <= 0; yi++) {
								for (int zi = -1; zi <= 1; zi++) {
									BlockPos target = pPos.m_7918_(xi, yi, zi);
									BlockState bs = world.m_8055_(target);
									if (!bs.m_60795_()) {
										float hardness = bs.m_60800_(serverLevel, target);
										// Negative hardness marks unbreakable blocks such as
										// bedrock (-1), which are skipped.
										if (hardness >= 0) {
											world.m_46961_(target, false);
										}
									}
								}
							}
						}
					}
				}

				// The box is grown by 1.5 blocks horizontally but only 0.25 vertically, so only
				// entities near the projectile's height are hit.
				AABB flatBox = immediatesourceentity.m_20191_().m_82377_(1.5, 0.25, 1.5);

				List<LivingEntity> entitiesInBox = immediatesourceentity.m_9236_().m_45976_(LivingEntity.class, flatBox);

				for (LivingEntity entityIterator : entitiesInBox) {
					// A projectile without an owner damages nothing; the owner itself is also
					// excluded.
					if (owner != null && entityIterator != owner && entityIterator.m_6084_()) {
						// Resetting invulnerability lets hits land on back-to-back ticks.
						entityIterator.f_19802_ = 0;
						entityIterator.m_6469_(entityIterator.m_269291_().m_269333_((LivingEntity) owner), 35.0f * damageMult);
						entityIterator.m_146926_(entityIterator.m_146909_() + (float) (Math.random() * 20 - 10));
						entityIterator.m_146922_(entityIterator.m_146908_() + (float) (Math.random() * 20 - 10));
						hit = true;
					}
				}

				boolean collidedWithWall = false;
				if (immediatesourceentity.f_19797_ > 3) {
					if (immediatesourceentity.f_19862_) {
						collidedWithWall = true;
					}
				}

				if (hit || collidedWithWall || immediatesourceentity.f_19797_ > 20) {
					immediatesourceentity.m_146870_();
				}

			} catch (Exception e) {
				// Ignore
			}
		}
	}
}
