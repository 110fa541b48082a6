/*
 * Runs each player tick to drive a beam while the player's piercingTimer is above zero. It counts
 * the timer down, holds the player with two short effects, and hits living entities along the line
 * of sight until a solid block stops the sweep. Setting piercingTimer in persistent data, as the C
 * ability key does with 60, starts the beam, and it ends by itself at zero.
 */
package net.mcreator.yujifuji.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GlobalOneProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs, so the timer drops by exactly one per player tick.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		double dummyWorld = 0, dummyEntity = 0;

		if (!world.m_5776_() && entity instanceof Player _player) {
			double _timer = _player.getPersistentData().m_128459_("piercingTimer");
			// The timer is read before it is decremented, so a start of 60 gives 60 beam ticks,
			// the last one running at value 1.
			if (_timer > 0) {
				_player.getPersistentData().m_128347_("piercingTimer", _timer - 1);
				// Both 2-tick effects are renewed on each beam tick, so they lapse soon after the
				// timer reaches zero.
				_player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 255, false, false));
				_player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2, 250, false, false));
				
				Vec3 _start = _player.m_20299_(1.0F);
				Vec3 _dir = _player.m_20154_();

				if (world instanceof ServerLevel _level) {
					// Som de ataque a cada 5 ticks
					if (_timer % 5 == 0) {
						_level.m_6263_(null, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), 
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), 
							SoundSource.PLAYERS, 1.5F, 0.5F);
					}

					// VARREDURA AO LONGO DO OLHAR (51 PASSOS DE 1 BLOCO)
					for (int i = 1; i <= 51; i++) {
						double px = _start.f_82479_ + _dir.f_82479_ * i;
						double py = _start.f_82480_ + _dir.f_82480_ * i;
						double pz = _start.f_82481_ + _dir.f_82481_ * i;

						AABB _beamBox = new AABB(px - 0.5, py - 0.5, pz - 0.5, px + 0.5, py + 0.5, pz + 0.5);
						List<LivingEntity> _targets = _level.m_45976_(LivingEntity.class, _beamBox);
						
						for (LivingEntity _target : _targets) {
							if (_target != _player && _target.m_6084_()) {
								// Dano e efeitos no alvo
								_target.m_6469_(_target.m_269291_().m_269075_(_player), 17.0F);
								_target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
								_target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0));
							}
						}

						// Para se atingir bloco
						BlockPos _blockPos = BlockPos.m_274561_(px, py, pz);
						if (!_level.m_8055_(_blockPos).m_60795_() && 
							_level.m_8055_(_blockPos).m_60804_(_level, _blockPos)) {
							break;
						}
					}
				}
			}
		}
		dummyWorld = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z));
		dummyEntity = entity.m_20185_();
	}
}
