/*
 * Runs each player tick on the server to advance three counters kept in the player's persistent
 * data: parryInvincible, the parryWindow opened by the parry key, and a grab that holds a target
 * found by UUID. During a grab it pins both entities and drains the target into the player every
 * 10 ticks. After 40 ticks it throws the target along the saved grabLaunchX/grabLaunchZ direction
 * and clears every grab key. This method never sets isGrabbing to true; it only advances and ends
 * a grab.
 */
package net.mcreator.yujifuji.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlobaloneparryProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs, so each counter below moves by exactly one per player tick.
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

        if (world instanceof Level _level) {
            if (!_level.m_5776_() && entity instanceof Player player) {
                CompoundTag data = player.getPersistentData();

                // =========================================================
                // Remove o efeito movement_stun do jogador que agarra a cada tick
                // =========================================================
                if (player instanceof ServerPlayer sPlayer && data.m_128471_("isGrabbing")) {
                    // Clears movement_stun from a grabbing player every tick at permission level 4,
                    // so a grabbing player cannot stay stunned by it; the grabbed one keeps it.
                    sPlayer.m_20194_().m_129892_().m_230957_(
                        sPlayer.m_20194_().m_129893_().m_81329_(sPlayer).m_81327_((ServerLevel)_level).m_81325_(4).m_81324_(),
                        "effect clear " + sPlayer.m_20149_() + " cursedfate:movement_stun"
                    );
                }

                // Lógica de Invencibilidade
                int invincible = data.m_128451_("parryInvincible");
                // This counts down by one per tick and stops at 0; this method only decrements it.
                if (invincible > 0) data.m_128405_("parryInvincible", invincible - 1);
                
                // Lógica da Janela de Parry
                int parryWindow = data.m_128451_("parryWindow");
                // A window of 7, as the parry key opens it, closes on the seventh tick: 7 becomes
                // 6, 5, ..., 0.
                if (parryWindow > 0) {
                    int newWindow = parryWindow - 1;
                    data.m_128405_("parryWindow", newWindow); 
                    
                    // When the window closes with parrySuccess still 0, the item the parry key
                    // checks gets a 40-tick cooldown. parrySuccess is reset either way, so the
                    // next window starts clean.
                    if (newWindow <= 0) {
                        if (data.m_128451_("parrySuccess") == 0) {
                            // Se falhou o parry, aplica o cooldown
                            if (player instanceof ServerPlayer sPlayer) {
                                sPlayer.m_36335_().m_41524_(Items.f_42398_, 40);
                            }
                        }
                        data.m_128405_("parrySuccess", 0); 
                    }
                }
                
                // =========================================================
                // LÓGICA DE TICKS DO GRAB (50/50 e Pulo)
                // =========================================================
                if (data.m_128471_("isGrabbing")) {
                    // grabTimer is incremented before use, so the first held tick sees 1 and the
                    // checks below fire at 10, 20, 30 and 40.
                    int grabTimer = data.m_128451_("grabTimer") + 1;
                    data.m_128405_("grabTimer", grabTimer);
                    
                    LivingEntity grabTarget = null;
                    // The target is looked up by UUID among living entities within 20 blocks of
                    // the player's box, so one that gets farther away counts as lost.
                    if (data.m_128403_("grabTargetUUID")) {
                        UUID targetUUID = data.m_128342_("grabTargetUUID");
                        for (LivingEntity candidate : _level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(20))) {
                            if (candidate.m_20148_().equals(targetUUID)) {
                                grabTarget = candidate;
                                break;
                            }
                        }
                    }

                    // A missing UUID, a target out of range or a dead target ends the grab and
                    // returns at once, which skips the drain and the launch.
                    if (grabTarget == null || !grabTarget.m_6084_()) {
                        data.m_128379_("isGrabbing", false);
                        data.m_128473_("grabTargetUUID");
                        data.m_128405_("grabTimer", 0);
                        return; 
                    }

                    // Prende jogador e alvo no lugar
                    player.m_20334_(0.0, Math.min(player.m_20184_().f_82480_, 0.0), 0.0);
                    grabTarget.m_20334_(0.0, Math.min(grabTarget.m_20184_().f_82480_, 0.0), 0.0);
                    
                    // This 3-tick effect at amplifier 255 is renewed every tick, so it holds both
                    // entities for as long as the grab lasts.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 255, false, false));
                    grabTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 255, false, false));
                    
                    // A grabbed player also gets movement_stun for 1 second through a permission-4
                    // command, and this is renewed each tick.
                    if (grabTarget instanceof ServerPlayer gPlayer) {
                        gPlayer.m_20194_().m_129892_().m_230957_(
                            gPlayer.m_20194_().m_129893_().m_81329_(gPlayer).m_81327_((ServerLevel)_level).m_81325_(4).m_81324_(),
                            "effect give " + gPlayer.m_20149_() + " cursedfate:movement_stun 1 1 true"
                        );
                    }

                    // This flag asks the server to sync the new motion, and the packets below send
                    // it directly to either entity that is a player.
                    player.f_19864_ = true;
                    grabTarget.f_19864_ = true;

                    if (player instanceof ServerPlayer sp) sp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player));
                    if (grabTarget instanceof ServerPlayer tsp) tsp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(grabTarget));

                    // =========================================================
                    // SISTEMA 50/50 (dreno de 5% da vida máxima a cada 10 ticks)
                    // =========================================================
                    if (grabTimer % 10 == 0) {
                        // For example, a target with 20 max health loses 1.0 at ticks 10, 20, 30
                        // and 40, which is 4.0 in total. The player is healed 1.0 each time even
                        // if the hurt call is refused.
                        float damage = grabTarget.m_21233_() * 0.05f;
                        grabTarget.m_6469_(_level.m_269111_().m_269425_(), damage);
                        player.m_5634_(damage);
                    }

                    // =========================================================
                    // PULO (LAUNCH) APÓS 2 SEGUNDOS (40 TICKS)
                    // =========================================================
                    if (grabTimer >= 40) {
                        // Missing launch keys read as 0, which gives a straight 0.55 upward throw.
                        // With lx 0.6 and lz 0.8 the velocity is (1.5, 0.55, 2.0).
                        double lx = data.m_128459_("grabLaunchX");
                        double lz = data.m_128459_("grabLaunchZ");
                        
                        // Lança o alvo na direção salva, um pouco para cima
                        grabTarget.m_20334_(lx * 2.5, 0.55, lz * 2.5);
                        // This overrides the pinned velocity set earlier in the same tick, so the
                        // throw is what gets synced.
                        grabTarget.f_19864_ = true;

                        if (grabTarget instanceof ServerPlayer tsp) tsp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(grabTarget));
                        
                        // Aplica movement_stun no alvo
                        if (grabTarget instanceof ServerPlayer gPlayer) {
                            gPlayer.m_20194_().m_129892_().m_230957_(
                                gPlayer.m_20194_().m_129893_().m_81329_(gPlayer).m_81327_((ServerLevel)_level).m_81325_(4).m_81324_(),
                                "effect give " + gPlayer.m_20149_() + " cursedfate:movement_stun 1 1 true"
                            );
                        }

                        // Clearing every grab key means grabTimer >= 40 is met only once; the next
                        // tick sees isGrabbing false and skips the whole block.
                        data.m_128379_("isGrabbing", false);
                        data.m_128473_("grabTargetUUID");
                        data.m_128405_("grabTimer", 0);
                        data.m_128473_("grabLaunchX");
                        data.m_128473_("grabLaunchZ");
                    }
                }
            }
        }
        
        dummyWorld = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z));
        dummyEntity = entity.m_20185_();
    }
}
