/*
 * Per-tick logic for a short-lived area entity, run on the server. It replays an effect command
 * every 25 ticks. During its first 60 ticks it damages nearby living entities every 5 ticks and
 * sets them on fire. It removes itself at tick 80.
 */
package net.mcreator.yujifuji.procedures;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OpenOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null) return;
		// A missing fugatimer reads as 0, so the effect fires on the first tick and the timer is
		// reset to 25. The timer then counts down to 0 and fires again, giving one effect every 25
		// ticks.
		if (entity.getPersistentData().m_128459_("fugatimer") > 0) {
			entity.getPersistentData().m_128347_("fugatimer", entity.getPersistentData().m_128459_("fugatimer") - 1);
		}
		if (entity.getPersistentData().m_128459_("fugatimer") <= 0) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command runs as this entity, at its position and rotation, with
					// permission level 4.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/photon fx photon:modulofuga1 entity @s 0 1.6 0 0 0 0 0 false true");
				}
			}
			entity.getPersistentData().m_128347_("fugatimer", 25);
		}
		if (!entity.m_9236_().m_5776_()) {
			if (entity.f_19797_ <= 60) {
				// Pulses fall on tickCount 0, 5, ..., 60, which is 13 damage pulses.
				if (entity.f_19797_ % 5 == 0) {
					// The owner is matched by numeric entity id. A missing key reads as 0.
					int ownerId = entity.getPersistentData().m_128451_("fugaOwner");
					List<LivingEntity> entityList = entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(10));
					for (LivingEntity victim : entityList) {
						if (victim.m_19879_() != ownerId && victim.m_6084_()) {
							// Invulnerability time is reset to 0 so that each 5-tick pulse lands
							// despite the hurt cooldown.
							victim.f_19802_ = 0;
							victim.m_6469_(victim.m_269291_().m_269387_(), 5);
							victim.m_20254_(2);
						}
					}
				}
			}
			if (entity.f_19797_ >= 80) {
				entity.m_146870_();
			}
		}
	}
}
