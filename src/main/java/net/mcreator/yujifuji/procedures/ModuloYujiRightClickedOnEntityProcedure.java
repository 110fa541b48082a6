/*
 * The first right-click plays the "start2" animation, turns the mob's AI back on after a 59-tick
 * delay, and marks the entity so that later clicks do nothing.
 */
package net.mcreator.yujifuji.procedures;

import net.mcreator.yujifuji.YujifujiMod;
import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ModuloYujiRightClickedOnEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		// A missing YujiActive key reads as false, so the first click always passes this check.
		if (entity.getPersistentData().m_128471_("YujiActive") == false) {
			if (entity instanceof ModuloYujiEntity animatable)
				animatable.setAnimation("start2");
			YujifujiMod.queueServerWork(59, () -> {
				if (entity instanceof Mob _entity) {
					_entity.m_21557_(false);
				}
			});
			// The flag is set right away rather than in the delayed task, so clicks during the
			// 59-tick wait do not queue a second task.
			entity.getPersistentData().m_128379_("YujiActive", true);
		}
	}
}
