/*
 * When a player leaves the yujifuji:yuji_boss_arena dimension, a server player is set to survival
 * mode, whatever mode they were in before.
 */
package net.mcreator.yujifuji.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class YujiBossArenaPlayerLeavesDimensionProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// The identity comparison works because ResourceKey.create hands back a shared instance
		// for the same registry and location.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("yujifuji:yuji_boss_arena")))
			execute(event.getEntity());
	}

	/**
	 * Does nothing for entities that are not server players.
	 */
	public static void execute(Entity entity) {
		if (entity == null) return;
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.m_143403_(GameType.SURVIVAL);
	}
}
