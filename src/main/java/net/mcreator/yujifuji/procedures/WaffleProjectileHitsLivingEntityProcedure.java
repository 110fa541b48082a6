/*
 * Removes the projectile when it hits a living entity, but only on the server; client-side calls
 * do nothing.
 */
package net.mcreator.yujifuji.procedures;

import net.minecraft.world.entity.Entity;

public class WaffleProjectileHitsLivingEntityProcedure {

	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null) return;

		if (!immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
