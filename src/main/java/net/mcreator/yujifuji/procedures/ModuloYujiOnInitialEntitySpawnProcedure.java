/*
 * Turns off a mob's AI when it spawns and starts the "start" animation on ModuloYujiEntity; the
 * right-click procedure turns the AI back on later.
 */
package net.mcreator.yujifuji.procedures;

import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ModuloYujiOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null) return;
		if (entity instanceof Mob _entity) {
			_entity.m_21557_(true);
		}
		if (entity instanceof ModuloYujiEntity animatable)
			animatable.setAnimation("start");
	}
}
