/*
 * Counts ghostLife up once per server tick while the entity is alive. Starting from a missing key
 * (0), the entity is removed on its sixth tick, once the count goes past 4.
 */
package net.mcreator.yujifuji.procedures;

import net.minecraft.world.entity.Entity;

public class YujiGhostEntityOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null) return;
		if (entity.m_6084_()) {
			if ((entity) != null && !entity.m_9236_().m_5776_()) {
				if ((entity.getPersistentData().m_128459_("ghostLife")) > 4) {

					entity.m_146870_();
				} else {
					entity.getPersistentData().m_128347_("ghostLife", (entity.getPersistentData().m_128459_("ghostLife")) + 1);
				}
			}
		}
	}
}
