/*
 * Discards the given entity on the server; null input and client-side calls do nothing.
 */
package net.mcreator.yujifuji.procedures;

import net.minecraft.world.entity.Entity;

public class DespawnProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
