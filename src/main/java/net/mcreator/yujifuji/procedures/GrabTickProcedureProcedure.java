/*
 * Holds a grabbed target in front of a player on each server tick, driven by keys in the player's
 * persistent data. While isGrabbing is set, grabTimer counts up and the target is found by
 * grabTargetUUID. The target is pinned ahead of the player with both motions zeroed, and is
 * stunned each tick if it is a player. Every 10 ticks the target loses 5% of its max health and
 * the player heals by the same amount. At 40 ticks the target is launched using grabLaunchX/Z and
 * the grab keys are cleared; other code must set these keys first.
 */
package net.mcreator.yujifuji.procedures;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GrabTickProcedureProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Not subscribed to the event bus: GlobaloneparryProcedure already ticks the grab hold once
		// per player tick, and a second handler would advance the grab timer twice a tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
		return;
		double dummyEntity = 0;
		double dummyWorld = 0;
		// Runs only on the server side and only for players, so other entities passed in change
		// nothing.
		if(world instanceof Level _level) if (!_level.m_5776_() && entity instanceof Player p) {
			CompoundTag data = p.getPersistentData();

			if (!data.m_128471_("isGrabbing")) return;

			// The timer is incremented before the target check, so the first held tick counts as 1
			// and damage lands at ticks 10, 20, 30 and 40.
			int timer = data.m_128451_("grabTimer");
			timer++;
			data.m_128405_("grabTimer", timer);

			// 1. 找到抓取目標
			LivingEntity target = null;
			if (data.m_128403_("grabTargetUUID")) {
				UUID uuid = data.m_128342_("grabTargetUUID");
				// The search covers the player's bounding box grown by 30 blocks on each side, so
				// a target that is further away is treated as lost and the grab ends.
				List<LivingEntity> entities = _level.m_45976_(LivingEntity.class, p.m_20191_().m_82400_(30.0D));
				for (LivingEntity le : entities) {
					if (le.m_20148_().equals(uuid)) {
						target = le;
						break;
					}
				}
			}

			// 目標不存在或死亡，解除
			if (target == null || !target.m_6084_()) {
				// Releasing here resets isGrabbing, the UUID and the timer only; the launch keys
				// stay in the data.
				data.m_128379_("isGrabbing", false);
				data.m_128473_("grabTargetUUID");
				data.m_128405_("grabTimer", 0);
				return;
			}

			// 2. 持續將目標綁在玩家身上 (模擬持續摟抱)
			// 將目標移到視線前方
			Vec3 look = p.m_20154_();
			// Uses only the horizontal parts of the look vector times 1.5 and keeps the player's
			// feet height; a player facing straight along +X puts the target 1.5 blocks ahead on
			// X.
			double targetX = p.m_20185_() + look.f_82479_ * 1.5;
			double targetY = p.m_20186_();
			double targetZ = p.m_20189_() + look.f_82481_ * 1.5;

			target.m_6021_(targetX, targetY, targetZ);

			// Zeroed motion plus the hurtMarked flags make the server resync velocity, and player
			// clients are also sent the motion directly.
			p.m_20334_(0, 0, 0);
			target.m_20334_(0, 0, 0);

			// 更新位置同步
			p.f_19864_ = true;
			target.f_19864_ = true;

			if (p instanceof ServerPlayer sp)
				sp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(p));
			if (target instanceof ServerPlayer sp)
				sp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target));

			// 3. 每 tick 給予目標暈眩
			if (target instanceof ServerPlayer spTarget) {
				// Runs the effect command as the target with permission level 4 and suppressed
				// output, for 1 second at amplifier 1 with particles hidden; reapplying it every
				// tick keeps the stun up while the target is held.
				spTarget.m_20194_().m_129892_().m_230957_(spTarget.m_20194_().m_129893_().m_81329_(spTarget).m_81327_((ServerLevel) _level).m_81325_(4).m_81324_(), "effect give " + spTarget.m_20149_() + " cursedfate:movement_stun 1 1 true");
			}

			// 4. 每 10 ticks 造成目標 MAX HP 5% 的傷害 (給予治癒)
			if (timer % 10 == 0) {
				// Example: a target with 20 max health takes 1.0 damage and the player heals 1.0,
				// based on max health rather than the damage actually dealt.
				float healAmount = target.m_21233_() * 0.05f;
				// 造成傷害
				target.m_6469_(_level.m_269111_().m_269425_(), healAmount);
				// 治療自己
				p.m_5634_(healAmount);
			}

			// Launch velocity is the stored direction times 2.5 with 0.6 upward; if the keys are
			// missing they read as 0, so the target only goes straight up.
			if (timer >= 40) {
				// 拋出去了
				double dx = data.m_128459_("grabLaunchX");
				double dz = data.m_128459_("grabLaunchZ");
				target.m_20334_(dx * 2.5, 0.6, dz * 2.5);
				target.f_19864_ = true; // 強制同步

				if (target instanceof ServerPlayer spTarget) {
					spTarget.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target));
					// 施加 movement_stun
					spTarget.m_20194_().m_129892_().m_230957_(spTarget.m_20194_().m_129893_().m_81329_(spTarget).m_81327_((ServerLevel) _level).m_81325_(4).m_81324_(), "effect give " + spTarget.m_20149_() + " cursedfate:movement_stun 1 1 true");
				}

				// Clearing isGrabbing makes the next tick return at the early check until another
				// grab sets it again.
				data.m_128379_("isGrabbing", false);
				data.m_128473_("grabTargetUUID");
				data.m_128405_("grabTimer", 0);
				data.m_128473_("grabLaunchX");
				data.m_128473_("grabLaunchZ");
			}
		}
		// 讀取光照與座標 (結果未使用)
		dummyWorld = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z));
		dummyEntity = entity.m_20185_();
	}
}
