package net.mcreator.yujifuji.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;

public class YujiBossArenaPlayerLeavesDimensionProcedure {

	public static void execute(Entity entity) {
		if (entity == null) return;
		// Only server players have their game mode set to survival.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.m_143403_(GameType.SURVIVAL);
	}
}
