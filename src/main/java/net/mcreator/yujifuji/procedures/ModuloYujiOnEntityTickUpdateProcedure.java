package net.mcreator.yujifuji.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.yujifuji.YujifujiMod;
import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ModuloYujiOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity targethit = null;
		{
			Entity _ent = entity;
			// An active stunTimer ends the tick before anything else runs, so attacks, cooldown
			// counters and phase checks all pause while it counts down.
			double stun = _ent.getPersistentData().m_128459_("stunTimer");
			if (stun > 0) {
				_ent.getPersistentData().m_128347_("stunTimer", stun - 1);
				// Freezar el cuerpo y el pathfinding
				_ent.m_20334_(0, _ent.m_20184_().f_82480_, 0);
				if (_ent instanceof Mob mob) {
					mob.m_21573_().m_26573_();
				}
				return;
			}
		}
		// --- SISTEMA ANTI-CHEESE: Teleport al target si Yuji queda atascado ---
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			LivingEntity current = yuji instanceof Mob m ? m.m_5448_() : null;
			double cd = yuji.getPersistentData().m_128459_("antiCheeseCd");
			if (cd > 0) { yuji.getPersistentData().m_128347_("antiCheeseCd", cd - 1); }
			// The check is skipped while "Caso" is set, so a long attack that holds Yuji in place
			// does not count as being stuck. Any tick without a live target, or with "Caso" or the
			// cooldown active, resets stuckCount in the else branch.
			if (current != null && current.m_6084_() && !yuji.getPersistentData().m_128471_("Caso") && cd <= 0) {
				if (yuji.f_19797_ % 20 == 0) {
					// Solo registra el ancla cuando el contador está limpio (jugador se alejó)
					if (yuji.getPersistentData().m_128451_("stuckCount") == 0) {
						yuji.getPersistentData().m_128347_("anchorX", yuji.m_20185_());
						yuji.getPersistentData().m_128347_("anchorY", yuji.m_20186_());
						yuji.getPersistentData().m_128347_("anchorZ", yuji.m_20189_());
					}
					// Compara contra el ancla fija, no contra la posición de hace 1 seg
					double anchorX = yuji.getPersistentData().m_128459_("anchorX");
					double anchorY = yuji.getPersistentData().m_128459_("anchorY");
					double anchorZ = yuji.getPersistentData().m_128459_("anchorZ");
					// The box allows 2.5 blocks on each horizontal axis and 2 vertically. Moving
					// out of it resets the count and sets a new anchor on the next check.
					boolean inBox = Math.abs(yuji.m_20185_() - anchorX) <= 2.5
						&& Math.abs(yuji.m_20186_() - anchorY) <= 2.0
						&& Math.abs(yuji.m_20189_() - anchorZ) <= 2.5;
					if (inBox) {
						yuji.getPersistentData().m_128405_("stuckCount", yuji.getPersistentData().m_128451_("stuckCount") + 1);
					} else {
						yuji.getPersistentData().m_128405_("stuckCount", 0);
					}
					// Three checks at 20-tick spacing in a row inside the box, about three
					// seconds, trigger the teleport. The counter is cleared and a 200-tick
					// cooldown blocks the next one.
					if (yuji.getPersistentData().m_128451_("stuckCount") >= 3) {
						yuji.getPersistentData().m_128405_("stuckCount", 0);
						yuji.getPersistentData().m_128347_("antiCheeseCd", 200);
						if (world instanceof ServerLevel sl) {
							sl.m_5594_(null, yuji.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.resources.ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1.0F, 1.0F);
							// Mueve el cuerpo y ajusta la rotacion visual
							yuji.m_6021_(current.m_20185_(), current.m_20186_(), current.m_20189_());
							yuji.m_7618_(EntityAnchorArgument.Anchor.EYES, current.m_20182_());
							sl.m_5594_(null, yuji.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.resources.ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1.0F, 1.0F);
						}
					}
				}
			} else {
				yuji.getPersistentData().m_128405_("stuckCount", 0);
			}
		}
		// --- FIN ANTI-CHEESE ---
		
		// 1. BUSQUEDA DE TARGET
		// Rango de seguimiento de 100 bloques y fija al jugador más cercano si no tiene target
		if (!world.m_5776_() && entity instanceof Mob mob) {
			// The follow range is set to 100 on every tick, so any other change to that attribute
			// is overwritten.
			AttributeInstance followRange = mob.m_21051_(Attributes.f_22277_);
			if (followRange != null) followRange.m_22100_(100.0D);

			// Creative and spectator players are excluded. The nearest of the remaining players
			// within the 100-block box becomes the target.
			if (mob.m_5448_() == null || !mob.m_5448_().m_6084_()) {
				List<Player> players = world.m_6443_(Player.class, mob.m_20191_().m_82400_(100.0D), 
					e -> !e.m_7500_() && !e.m_5833_());

				if (!players.isEmpty()) {
					players.sort(Comparator.comparingDouble(mob::m_20280_));
					mob.m_6710_(players.get(0));
				}
			}
		}
		
		// --- FASE 2: INICIO ---
		// Siempre revisa la vida, independiente de que tenga target o no
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			// "phase2" is set once and never cleared here, so the burst fires only the first time
			// health drops to half or below.
			if (yuji.m_21223_() <= (yuji.m_21233_() / 2.0F) && !yuji.getPersistentData().m_128471_("phase2")) {
				yuji.getPersistentData().m_128379_("phase2", true);
				yuji.getPersistentData().m_128379_("Caso", true);    // Congela su IA de combate
				yuji.getPersistentData().m_128347_("phase2Timer", 40); // 40 Ticks = 2 segundos de explosión
				yuji.getPersistentData().m_128379_("playPhase2Anim", true); // Marca la animación de fase 2
			}

			// Si tiene el timer corriendo, ejecuta el efecto area y anula el resto
			double p2Timer = yuji.getPersistentData().m_128459_("phase2Timer");
			// While phase2Timer runs, the return at the end of this block skips the stun, regen
			// and all attack logic. Cooldown counters below it do not tick down during these 40
			// ticks.
			if (p2Timer > 0) {
				yuji.getPersistentData().m_128347_("phase2Timer", p2Timer - 1);
				
				// Lo frena horizontalmente
				yuji.m_20334_(0, yuji.m_20184_().f_82480_, 0); 
				
				List<LivingEntity> hits = world.m_45976_(LivingEntity.class, yuji.m_20191_().m_82400_(7.5));
				for (LivingEntity hit : hits) {
					if (hit != yuji) {
						// Da 2 de daño y tira a los enemigos con fuerza hacia los lados
						hit.m_6469_(hit.m_269291_().m_269333_(yuji), 2.0F);
						// The 0.5 vertical part is used only to shape the normalized direction.
						// The actual launch replaces Y with a fixed 0.8.
						Vec3 kb = new Vec3(hit.m_20185_() - yuji.m_20185_(), 0.5, hit.m_20189_() - yuji.m_20189_()).m_82541_();
						hit.m_20334_(kb.f_82479_ * 1.5, 0.8, kb.f_82481_ * 1.5); // 0.8 de fuerza vertical para ponerlos bien en el aire
					}
				}

				// Cuando la cuenta llega a 1 (o sea, a 0 tics)
				if (p2Timer == 1) {
					yuji.getPersistentData().m_128379_("Caso", false); // Le devolvemos su IA
				}
				return; // El "return" bloquea el resto del código del tick.
			}
		}
		// --- FIN FASE 2 ---
		// --- SISTEMA DE STUN (Aturdimiento por Fase) ---
		if (!world.m_5776_() && entity instanceof LivingEntity boss) {
			float currentHp = boss.m_21223_();
			float maxHp = boss.m_21233_();

			// Detector de Fase 60%
			if (currentHp <= maxHp * 0.60F && !boss.getPersistentData().m_128471_("phase60Triggered")) {
				boss.getPersistentData().m_128379_("phase60Triggered", true);
				boss.getPersistentData().m_128347_("bossStunTimer", 60); // 60 ticks = 3 segundos de stun
			}

			// Detector de Fase 30%
			if (currentHp <= maxHp * 0.30F && !boss.getPersistentData().m_128471_("phase30Triggered")) {
				boss.getPersistentData().m_128379_("phase30Triggered", true);
				boss.getPersistentData().m_128347_("bossStunTimer", 60); // Otros 3 segundos de stun
			}

			// Aplicar el Stun si el timer está corriendo
			double stunTimer = boss.getPersistentData().m_128459_("bossStunTimer");
			if (stunTimer > 0) {
				boss.getPersistentData().m_128347_("bossStunTimer", stunTimer - 1);

				// 1. Brillo visual y lentitud extrema
				boss.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 0, false, false));
				boss.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));

				// 2. Salto alterado y debilidad
				boss.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 250, false, false));
				boss.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 255, false, false));

				// 3. Suelta el target y frena el pathfinding
				if (boss instanceof Mob mob) {
					mob.m_6710_(null);
					mob.m_21573_().m_26573_();
				}
			}
		}
		// --- FIN STUN ---
		// --- REGENERACIÓN PASIVA LENTA (Vitalidad Demoníaca) ---
		if (!world.m_5776_() && entity instanceof LivingEntity boss) {
			double regenTimer = boss.getPersistentData().m_128459_("regenDelay");

			if (regenTimer > 0) {
				// Está en cooldown
				boss.getPersistentData().m_128347_("regenDelay", regenTimer - 1);
			} else {
				// Curará 1 de vida cada 10 ticks (medio segundo).
				if (boss.f_19797_ % 10 == 0 && boss.m_21223_() < boss.m_21233_()) {
					boss.m_5634_(1.0F); 
					
					// Partículas mientras se regenera
   					if (world instanceof ServerLevel sl) {
						sl.m_8767_(ParticleTypes.f_123748_, boss.m_20185_(), boss.m_20186_() + 1.0, boss.m_20189_(), 2, 0.4, 0.6, 0.4, 0.0);
					}
				}
			}
		}
		// --- FIN REGENERACIÓN ---
		if (!(entity instanceof Mob _entGetMob && _entGetMob.m_5912_()))
			entity.getPersistentData().m_128379_("Caso", (false));
		
		// 2. EL SISTEMA DE MIRADA ESTÁTICO (Lock-on)
		if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			if ((entity instanceof Mob _entAggre && _entAggre.m_5912_()) && (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6084_()) {
				if (!world.m_5776_() && entity instanceof Mob targetingMob) {
					if (targetingMob.m_5448_() != null && targetingMob.m_5448_().m_6084_()) {
						{
							Entity _ent = entity;
							_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, (targetingMob.m_5448_()).m_20182_());
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
						}
					}
				}
				targethit = entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null;
			}
			// targethit is only set inside the aggressive branch above. Every attack below
			// requires it to be non-null and alive, so attacks only start when the mob is
			// aggressive and its target is alive.
			if ((targethit != null) && targethit.m_6084_()) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((targethit.m_20185_()), (targethit.m_20186_()), (targethit.m_20189_())));
			}
		}
		
		// 3. CONTADOR DEL GOLPE (Cooldown)
		if ((entity.getPersistentData().m_128459_("yujipunch")) > 0) entity.getPersistentData().m_128347_("yujipunch", ((entity.getPersistentData().m_128459_("yujipunch")) + -1));
		
		// 4. GOLPE Y FXs (rango 1 a 4, cooldown de 20 ticks)
		if ((entity.getPersistentData().m_128459_("yujipunch")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 1) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 4) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			// The cooldown and "Caso" are set before the command and the damage, so later blocks
			// in this same tick already see Yuji as busy.
			entity.getPersistentData().m_128347_("yujipunch", 20);
			{
				Entity ent = entity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"/photon fx photon:modulopunch1 entity @s 0 1.3 0 0 0 0 1 1 1 1 false true look");
				}
			}
			(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3.1), (entity.m_20154_().f_82480_ * 6), (entity.m_20154_().f_82481_ * 3.1)));
			(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 32);
			entity.getPersistentData().m_128379_("Caso", (true));
			if (Math.random() < (0.33)) {
				if (entity instanceof ModuloYujiEntity) {
					((ModuloYujiEntity) entity).setAnimation("punch2");
				}
			} else {
				if (entity instanceof ModuloYujiEntity) {
					((ModuloYujiEntity) entity).setAnimation("punch3");
				}
			}
			// In 20% of punches "Caso" stays set and the dropkick combo starts after 7 ticks.
			// Otherwise it is released after 4 ticks.
			if (Math.random() < (0.2)) {
				if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
					yuji.getPersistentData().m_128379_("Caso", true);
					yuji.getPersistentData().m_128347_("comboTimer", 7);
				}
			} else {
				YujifujiMod.queueServerWork(4, () -> {
					entity.getPersistentData().m_128379_("Caso", (false));
				});
			}
		}
		
		// --- YUJI DASH (rango 4 a 8) ---
		if ((entity.getPersistentData().m_128459_("yujidash")) > 0) entity.getPersistentData().m_128347_("yujidash", ((entity.getPersistentData().m_128459_("yujidash")) + -1));
		if ((entity.getPersistentData().m_128459_("yujidash")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 4) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 8) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
				LivingEntity target = (yuji instanceof Mob m) ? m.m_5448_() : null;
				if (target != null) {
					double dx = target.m_20185_() - yuji.m_20185_();
					double dz = target.m_20189_() - yuji.m_20189_();
					double dist = Math.sqrt(dx * dx + dz * dz);
					// dist is horizontal only. Dist 0 would divide by zero. The upper limit of 15
					// is looser than the 8-block trigger range above.
					if (dist > 0 && dist < 15) {
						// Dirección hacia el target y lateral (lado al azar)
						double nx = dx / dist;
						double nz = dz / dist;
						double sideDir = Math.random() > 0.5 ? 1.0 : -1.0;
						// (sx, sz) is the toward-target direction rotated 90 degrees, to the left
						// or right depending on sideDir. For example, n = (1, 0) with sideDir 1
						// gives s = (0, 1).
						double sx = -nz * sideDir;
						double sz = nx * sideDir;
						yuji.getPersistentData().m_128347_("dashNX", nx);
						yuji.getPersistentData().m_128347_("dashNZ", nz);
						yuji.getPersistentData().m_128347_("dashSX", sx);
						yuji.getPersistentData().m_128347_("dashSZ", sz);
						// The stored vectors and the 6-tick timer drive the curved path in the
						// dash movement section further down, starting on this same tick.
						yuji.getPersistentData().m_128347_("yujiDashTimer", 6);
						yuji.m_20334_((nx * 0.5) + (sx * 1.8), 0.1, (nz * 0.5) + (sz * 1.8));
						yuji.f_19864_ = true;
						yuji.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
					}
				}
			}
			// The cooldown and lock are set even when the server-side branch above found no target
			// or a distance outside 0 to 15.
			entity.getPersistentData().m_128347_("yujidash", 75);
			entity.getPersistentData().m_128379_("Caso", (true));
			YujifujiMod.queueServerWork(12, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
		}
		
		// --- DISMANTLE COMBO (rango 9 a 15) ---
		if ((entity.getPersistentData().m_128459_("dismanlecombo")) > 0) entity.getPersistentData().m_128347_("dismanlecombo", ((entity.getPersistentData().m_128459_("dismanlecombo")) + -1));
		if ((entity.getPersistentData().m_128459_("dismanlecombo")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 9) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 15) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			entity.getPersistentData().m_128347_("dismanlecombo", 200);
			entity.getPersistentData().m_128379_("Caso", (true));
			if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
				yuji.getPersistentData().m_128379_("Caso", true);
				// slideSequence runs 20 ticks. The run lasts while it is above 10, and hits are
				// checked only from 14 down, so the first 6 ticks are pure movement.
				yuji.getPersistentData().m_128347_("slideSequence", 20);
				yuji.getPersistentData().m_128379_("slideHit", false);
				// Guarda la dirección del deslizamiento
				Vec3 look = yuji.m_20154_();
				// Only the horizontal look direction is kept. The slide uses this saved direction
				// even if Yuji turns afterward.
				yuji.getPersistentData().m_128347_("slideDirX", look.f_82479_);
				yuji.getPersistentData().m_128347_("slideDirZ", look.f_82481_);
			}
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("slide");
			}
			YujifujiMod.queueServerWork(40, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
		}
		
		// --- FUGA (rango 24 a 34) ---
		if ((entity.getPersistentData().m_128459_("fugaopen")) > 0) entity.getPersistentData().m_128347_("fugaopen", ((entity.getPersistentData().m_128459_("fugaopen")) + -1));
		if ((entity.getPersistentData().m_128459_("fugaopen")) <= 0 && (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_() && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 24) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 34)) {
			// The 1200-tick cooldown is one minute at 20 ticks per second.
			entity.getPersistentData().m_128347_("fugaopen", 1200);
			entity.getPersistentData().m_128379_("Caso", (true));
			{
				Entity ent = entity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"/photon fx photon:modulofugayuji1 entity @s 0 1.6 0 0 0 0 0 false true");
				}
			}
			{
				Entity ent = entity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"/photon fx photon:moduloarrow1 entity @s 0 1.2 0 0 0 0 1 1 1 0 true true look");
				}
			}
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("fuga");
			}
			if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
				yuji.getPersistentData().m_128379_("Caso", true);
				// With fugaTimer at 53, Yuji aims until 25, saves the aim point at 25 and fires at
				// 10. The saved point is therefore 15 ticks old when the projectile leaves.
				yuji.getPersistentData().m_128347_("fugaTimer", 53);
			}
			YujifujiMod.queueServerWork(80, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
		}
		
		// --- WAFFLE (rango 12 a 18) ---
		if ((entity.getPersistentData().m_128459_("waffle")) > 0) entity.getPersistentData().m_128347_("waffle", ((entity.getPersistentData().m_128459_("waffle")) + -1));
		if ((entity.getPersistentData().m_128459_("waffle")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 12) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 18) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			entity.getPersistentData().m_128347_("waffle", 50);
			entity.getPersistentData().m_128379_("Caso", (true));
			if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
				yuji.getPersistentData().m_128379_("Caso", true);
				yuji.getPersistentData().m_128347_("waffleTimer", 30);
			}
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("punch1");
			}
			YujifujiMod.queueServerWork(10, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
		}
		
		// --- DASH CON CLON (rango 12 a 18) ---
		if ((entity.getPersistentData().m_128459_("dashTimer")) > 0) entity.getPersistentData().m_128347_("dashTimer", ((entity.getPersistentData().m_128459_("dashTimer")) + -1));
		if ((entity.getPersistentData().m_128459_("dashTimer")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 12) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 18) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			// dashTimer is both this ability's cooldown and the counter read by the movement code
			// below, which runs on every tick while it is above 0 and decrements it once more, so
			// it pushes at 20, 18, ... 6 and spawns the clone at 2.
			entity.getPersistentData().m_128347_("dashTimer", 20);
			entity.getPersistentData().m_128379_("Caso", (true));
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("backdash");
			}
			YujifujiMod.queueServerWork(10, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
		}
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			double dTimer = yuji.getPersistentData().m_128459_("dashTimer");
			if (dTimer > 0) {
				yuji.getPersistentData().m_128347_("dashTimer", dTimer - 1);
				if (dTimer > 5) {
					Vec3 look = yuji.m_20154_();
					yuji.m_20334_(look.f_82479_ * 2.0, 0.2, look.f_82481_ * 2.0);
				}
				if (dTimer == 2 && world instanceof ServerLevel sl) {
					ResourceLocation cloneLoc = new ResourceLocation("yujifuji", "yuji_clone");
					EntityType<?> cloneType = ForgeRegistries.ENTITY_TYPES.getValue(cloneLoc);
					if (cloneType != null) {
						Entity clone = cloneType.m_20615_(sl);
						if (clone != null) {
							clone.m_7678_(yuji.m_20185_(), yuji.m_20186_(), yuji.m_20189_(), yuji.m_146908_(), yuji.m_146909_());
							sl.m_7967_(clone);
						}
					}
				}
				if (dTimer == 1) {
					yuji.getPersistentData().m_128379_("Caso", false);
				}
			}
		}
		
		// --- BLOOD RAIN: ACTIVACIÓN (rango 1 a 15) ---
		if ((entity.getPersistentData().m_128459_("bloodrain")) > 0) entity.getPersistentData().m_128347_("bloodrain", ((entity.getPersistentData().m_128459_("bloodrain")) + -1));
		// The blood rain cooldown of 900 ticks is 45 seconds. The rain itself lasts 220 ticks, 20
		// of preparation and then 200 of damage.
		if ((entity.getPersistentData().m_128459_("bloodrain")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 1) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 15) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			entity.getPersistentData().m_128347_("bloodrain", 900);
			entity.getPersistentData().m_128379_("Caso", (true));
			YujifujiMod.queueServerWork(10, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
			// bloodRainTimer is set on every cast and counted down by the blood rain section
			// further down.
			entity.getPersistentData().m_128347_("bloodRainTimer", 220);
			{
				Entity ent = entity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"/photon fx photon:modulobloodrain1 entity @s 0 0 0 0 0 0 0 false true");
				}
			}
		}
		
		// --- BACKDASH (rango 1 a 4) ---
		if ((entity.getPersistentData().m_128459_("backdash")) > 0) entity.getPersistentData().m_128347_("backdash", ((entity.getPersistentData().m_128459_("backdash")) + -1));
		backdash: if ((entity.getPersistentData().m_128459_("backdash")) <= 0 && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) >= 1) && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 4) && !entity.getPersistentData().m_128471_("Caso") && targethit != null && targethit.m_6084_()) {
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("backdash");
			}
			if (entity instanceof Mob yuji) {
				LivingEntity target = yuji.m_5448_();
				if (target == null) {
					break backdash;
				}
				double dist = yuji.m_20270_(target);
				if (dist < 1.0 || dist > 4.0) {
					break backdash;
				}
				// 13% de probabilidad por tick; si falla, sale del backdash sin cooldown
				if (yuji.m_9236_().f_46441_.m_188501_() > 0.13F) {
					break backdash;
				}
				// Se teletransporta de 5 a 8 bloques en dirección contraria al target
				double dashDist = 5.0 + yuji.m_9236_().f_46441_.m_188500_() * 3.0;
				double dx = yuji.m_20185_() - target.m_20185_();
				double dz = yuji.m_20189_() - target.m_20189_();
				double length = Math.sqrt(dx * dx + dz * dz);
				// A target standing almost exactly on top of Yuji gives no usable direction, so
				// the backdash stops here instead of dividing by a near-zero length.
				if (length < 0.01) {
					break backdash;
				}
				// The direction points from the target to Yuji and is scaled to dashDist, so with
				// dx 3, dz 4 and dashDist 5 the offset is (3, 4).
				double normalX = dx / length * dashDist;
				double normalZ = dz / length * dashDist;
				yuji.m_6021_(yuji.m_20185_() + normalX, yuji.m_20186_(), yuji.m_20189_() + normalZ);
				yuji.m_9236_().m_6263_(null, yuji.m_20185_(), yuji.m_20186_(), yuji.m_20189_(), SoundEvents.f_12317_, SoundSource.HOSTILE, 1.0F, 1.2F);
			}
			entity.getPersistentData().m_128347_("backdash", 20);
			entity.getPersistentData().m_128379_("Caso", (true));
			YujifujiMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128379_("Caso", (false));
			});
		}
		
		// --- MOVIEMIENTO ESPECIAL (Dash Teledirigido YuliDash) ---
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			double timer = yuji.getPersistentData().m_128459_("yujiDashTimer");
			if (timer > 0) {
				yuji.getPersistentData().m_128347_("yujiDashTimer", timer - 1);

				// Cancela el dash si choca con una pared
				if (yuji.f_19862_) {
					yuji.getPersistentData().m_128347_("yujiDashTimer", 0);
					yuji.m_20334_(0, yuji.m_20184_().f_82480_, 0);
				} else {
					// --- Efecto Espejismo (Ghost) ---
					if (world instanceof ServerLevel sl) {
						net.minecraft.resources.ResourceLocation ghostLoc = new net.minecraft.resources.ResourceLocation("yujifuji", "yuji_ghost_en");
						net.minecraft.world.entity.EntityType<?> ghostEt = ForgeRegistries.ENTITY_TYPES.getValue(ghostLoc);
						if (ghostEt != null) {
							Entity ghost = ghostEt.m_20615_(sl);
							if (ghost != null) {
								ghost.m_7678_(yuji.m_20185_(), yuji.m_20186_(), yuji.m_20189_(), yuji.m_146908_(), yuji.m_146909_());
								if (ghost instanceof LivingEntity livingGhost) {
									livingGhost.f_20883_ = yuji.f_20883_;
									livingGhost.m_5616_(yuji.m_6080_());
								}
								sl.m_7967_(ghost);
							}
						}
					}

					// --- Movimiento Físico (Tirón Fuerte) ---
					double nx = yuji.getPersistentData().m_128459_("dashNX");
					double nz = yuji.getPersistentData().m_128459_("dashNZ");
					double sx = yuji.getPersistentData().m_128459_("dashSX");
					double sz = yuji.getPersistentData().m_128459_("dashSZ");

					// timer is the value read before the decrement, so the six steps run at 6 down
					// to 1. Side weights go 2.2, 1.0, -0.5, -2.0, -2.2, which swings the path from
					// one side of the target line to the other.
					if (timer == 6) {
						// Arranque con fuerte impulso lateral
						yuji.m_20334_((nx * 1.5) + (sx * 2.2), 0.1, (nz * 1.5) + (sz * 2.2));
					} else if (timer == 5) {
						// Avanza hacia el target, todavía hacia el lado
						yuji.m_20334_((nx * 2.5) + (sx * 1.0), 0.1, (nz * 2.5) + (sz * 1.0));
					} else if (timer == 4) {
						// Avanza y empieza a cruzar al otro lado
						yuji.m_20334_((nx * 2.5) + (sx * -0.5), 0.1, (nz * 2.5) + (sz * -0.5));
					} else if (timer == 3) {
						// Cruza hacia el lado contrario
						yuji.m_20334_((nx * 1.2) + (sx * -2.0), 0.1, (nz * 1.2) + (sz * -2.0));
					} else if (timer == 2) {
						// Cierra el arco casi sin avanzar
						yuji.m_20334_((nx * 0.3) + (sx * -2.2), 0.1, (nz * 0.3) + (sz * -2.2));
					} else if (timer == 1) {
						// Parada en seco para la acción final
						yuji.m_20334_(0, yuji.m_20184_().f_82480_, 0);
						if (yuji instanceof Mob targetingMob && targetingMob.m_5448_() != null) {
							yuji.m_7618_(EntityAnchorArgument.Anchor.EYES, targetingMob.m_5448_().m_20182_());
						}
					}

					yuji.f_19864_ = true; // Sincroniza la velocidad con el cliente
				}
			}
		}
		// --- FIN MOVIMIENTO ---
		
		// --- SECUENCIA COMBO (Dropkick) ---
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			double cTimer = yuji.getPersistentData().m_128459_("comboTimer");

			if (cTimer > 0) {
				yuji.getPersistentData().m_128347_("comboTimer", cTimer - 1);

				// El timer terminó. Ahora sí intentamos saltar.
				if (cTimer == 1) {
					LivingEntity target = (yuji instanceof Mob m) ? m.m_5448_() : null;

					// Verificamos si tiene target y está cerca
					if (target != null && yuji.m_20270_(target) <= 6.0f) {
						// 1. Activamos las fases y la animación
						yuji.getPersistentData().m_128347_("dropkickTimer", 20);
						// playAnim 1 is consumed by the dropkick animation code at the end of this
						// method, which also sets dropkickSequence on that tick.
						yuji.getPersistentData().m_128347_("playAnim", 1);

						// 2. Fuerza de salto baja (solo se eleva unos pocos centímetros)
						double dx = target.m_20185_() - yuji.m_20185_();
						double dz = target.m_20189_() - yuji.m_20189_();
						// Horizontal speed scales with the raw offset, so a target 4 blocks away
						// gives a push of 1.0 on that axis.
						yuji.m_20334_(dx * 0.25, 0.4, dz * 0.25); // Y en 0.4 da un saltito corto
					} else {
						// Si no hay nadie cerca, canceló el stunlock para que pueda seguir peleando
						yuji.getPersistentData().m_128379_("Caso", false);
					}
				}
			}

			// --- LÓGICA DE IMPACTO FINAL ---
			double dkTimer = yuji.getPersistentData().m_128459_("dropkickTimer");
			if (dkTimer > 0) {
				yuji.getPersistentData().m_128347_("dropkickTimer", dkTimer - 1);

				LivingEntity target = (yuji instanceof Mob m) ? m.m_5448_() : null;

				// MANTENER EL ROSTRO FIJO EN EL PEQUEÑO SALTO (Evita que gire y corte a los
				// lados)
				if (target != null) {
					yuji.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
					yuji.f_20883_ = yuji.m_146908_();
					yuji.m_5616_(yuji.m_146908_());
				}

				// Patada en pleno aire justo en el tick 11
				if (dkTimer == 11) {
					if (target != null && yuji.m_20270_(target) <= 6.0f) {
						target.m_6469_(target.m_269291_().m_269333_(yuji), 18.0F);
						Vec3 look = yuji.m_20154_();
						target.m_20334_(look.f_82479_ * 1.5, 0.3, look.f_82481_ * 1.5);
					}
				}

				// Fin de la secuencia
				if (dkTimer == 1) {
					yuji.getPersistentData().m_128379_("Caso", false);
				}
			}
		}
		// --- FIN SECUENCIA ---
		// --- SECUENCIA SLIDE (Especial Dismantle) ---
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			double sTimer = yuji.getPersistentData().m_128459_("slideSequence");

			if (sTimer > 0) {
				yuji.getPersistentData().m_128347_("slideSequence", sTimer - 1);

				// --- 1. FÍSICAS DEL DESPLAZAMIENTO INICIAL (Antes de impactar) ---
				if (sTimer > 10 && !yuji.getPersistentData().m_128471_("slideHit")) {
					double dirX = yuji.getPersistentData().m_128459_("slideDirX");
					double dirZ = yuji.getPersistentData().m_128459_("slideDirZ");

					// Corre hacia adelante rasguñando el suelo
					yuji.m_20334_(dirX * 1.5, -0.5, dirZ * 1.5);
					
					// --- SISTEMA DE COLISIÓN ---
					if (sTimer <= 14) {
						// Revisa un cubo de 1.5 bloques alrededor de su cuerpo
						List<LivingEntity> hitList = world.m_45976_(LivingEntity.class, yuji.m_20191_().m_82400_(1.5));
						
						for (LivingEntity hit : hitList) {
							if (hit != yuji) {
								yuji.getPersistentData().m_128379_("slideHit", true);
								// The victim is stored by entity id so it can be looked up again
								// on later ticks, and break limits the slide to the first entity
								// found.
								yuji.getPersistentData().m_128405_("slideTargetID", hit.m_19879_());
								yuji.getPersistentData().m_128347_("playAnim", 3); // Activa la anim 3
								
								// Daña al enemigo y lo lanza hacia arriba
								hit.m_6469_(hit.m_269291_().m_269333_(yuji), 5.0F);
								hit.m_20334_(0, 1.3, 0); 
								// ACTIVAMOS LA FÍSICA del enemigo para que su modelo vuele
								hit.f_19812_ = true; 
								hit.f_19864_ = true; 
								
								// Frena a Yuji en seco bajo el enemigo
								yuji.m_20334_(0, -1, 0);

								break;
							}
						}
					}
				}

				// --- 2. FÍSICAS DEL ATAQUE AÉREO (Después de impactar) ---
				if (yuji.getPersistentData().m_128471_("slideHit")) {
					// Mantiene a Yuji congelado en el suelo (margen -1 para tocar firme el piso)
					yuji.m_20334_(0, -1, 0);

					// Golpes en los ticks 9, 6 y 3
					if (sTimer == 9 || sTimer == 6 || sTimer == 3) {
						int tid = yuji.getPersistentData().m_128451_("slideTargetID");
						Entity target = null;
						
						if (world instanceof ServerLevel sl) {
							target = sl.m_6815_(tid); // Recupera a la víctima por su ID segura
						}
						
						if (target != null && target.m_6084_()) {
							// Resetting invulnerable time lets the 15 damage land even though the
							// target was hit within the last few ticks.
							target.f_19802_ = 0; // Abre la ventana de daño para los golpes repetidos
							target.m_6469_(target.m_269291_().m_269333_(yuji), 15.0F);

							if (world instanceof ServerLevel sl) {
								net.minecraft.resources.ResourceLocation loc = new net.minecraft.resources.ResourceLocation("yujifuji", "dismantle_proj");
								net.minecraft.world.entity.EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(loc);
								
								if (type != null) {
									Entity proj = type.m_20615_(sl);
									if (proj != null) {
										double dx = target.m_20185_() - yuji.m_20185_();
										// The aim runs from Yuji's Y plus 1.2 to the target's Y
										// plus 1.0, while the spawn height is Y plus 1.5. The
										// normalized direction sets the projectile's path.
										double dy = (target.m_20186_() + 1.0) - (yuji.m_20186_() + 1.2);
										double dz = target.m_20189_() - yuji.m_20189_();
										Vec3 dir = new Vec3(dx, dy, dz).m_82541_();

										proj.m_7678_(yuji.m_20185_() + (dir.f_82479_ * 2.0), yuji.m_20186_() + 1.5, yuji.m_20189_() + (dir.f_82481_ * 2.0), yuji.m_146908_(), yuji.m_146909_());
										
										if (proj instanceof Projectile projectile) {
											projectile.m_5602_(yuji);
											projectile.m_20242_(true);
											projectile.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 0.6F, 0.0F);
										}
										sl.m_7967_(proj);
									}
								}
							}
						}
					}
				}

				// Fin de la secuencia completa
				if (sTimer == 1) {
					yuji.getPersistentData().m_128379_("Caso", false);
					yuji.getPersistentData().m_128379_("slideHit", false);
				}
			}
		}
		// --- FIN ESPECIAL DISMANTLE ---
		// --- EFECTO FUGA (Proyectil) ---
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			double fTimer = yuji.getPersistentData().m_128459_("fugaTimer");
			
			if (fTimer > 0) {
				yuji.getPersistentData().m_128347_("fugaTimer", fTimer - 1);
				
				// Lo congela mientras canaliza
				if (fTimer > 10) {
					yuji.m_20334_(0, yuji.m_20184_().f_82480_, 0); 
					
					// Apunta al jugador y guarda su ubicación exacta para que no lo siga visualmente
					LivingEntity target = (yuji instanceof Mob m) ? m.m_5448_() : null;
					if (target != null && fTimer >= 25) {
						yuji.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
						
						// En el tick 25 guarda la posición del target
						if (fTimer == 25) {
							yuji.getPersistentData().m_128347_("fugaTargetX", target.m_20185_());
							yuji.getPersistentData().m_128347_("fugaTargetY", target.m_20186_() + 1.0); // Apunta al centro/pecho
							yuji.getPersistentData().m_128347_("fugaTargetZ", target.m_20189_());
						}
					}
				}

				// LANZAMIENTO DEL RAYO/PROYECTIL
				if (fTimer == 10) {
					if (world instanceof ServerLevel sl) {
						net.minecraft.resources.ResourceLocation loc = new net.minecraft.resources.ResourceLocation("yujifuji", "fuga"); 
						net.minecraft.world.entity.EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(loc);
						
						if (type != null) {
							Entity proj = type.m_20615_(sl);
							if (proj != null) {
								// Recuperamos donde miró cuando cargaba (no a donde corrió después)
								double tX = yuji.getPersistentData().m_128459_("fugaTargetX");
								double tY = yuji.getPersistentData().m_128459_("fugaTargetY");
								double tZ = yuji.getPersistentData().m_128459_("fugaTargetZ");
								
								// The saved aim point is copied onto the projectile's data as
								// destX, destY, destZ. If the tick-25 save did not happen, for
								// example because there was no target then, the values from an
								// earlier cast or 0 are used.
								proj.getPersistentData().m_128347_("destX", tX);
								proj.getPersistentData().m_128347_("destY", tY);
								proj.getPersistentData().m_128347_("destZ", tZ);
								
								double dx = tX - yuji.m_20185_();
								double dy = tY - (yuji.m_20186_() + 1.5); // Altura de salida del disparo
								double dz = tZ - yuji.m_20189_();
								Vec3 dir = new Vec3(dx, dy, dz).m_82541_();
								
								proj.m_7678_(yuji.m_20185_() + (dir.f_82479_ * 2.0), yuji.m_20186_() + 1.5, yuji.m_20189_() + (dir.f_82481_ * 2.0), yuji.m_146908_(), yuji.m_146909_());
								
								if (proj instanceof Projectile projectile) {
									projectile.m_5602_(yuji);
									projectile.m_20242_(true); // Sin gravedad
									projectile.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.5F, 0.0F);
								}
								sl.m_7967_(proj);
							}
						}
					}
				}

				if (fTimer == 1) {
					yuji.getPersistentData().m_128379_("Caso", false);
				}
			}
		}
		// --- FIN FUGA ---
		// --- WAFFLE (Proyectil) ---
		if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
			double wTimer = yuji.getPersistentData().m_128459_("waffleTimer");

			if (wTimer > 0) {
				yuji.getPersistentData().m_128347_("waffleTimer", wTimer - 1);
				LivingEntity target = (yuji instanceof Mob m) ? m.m_5448_() : null;

				// PREPARACIÓN: Se queda quieto mirando al jugador
				if (wTimer > 5) {
					yuji.m_20334_(0, yuji.m_20184_().f_82480_, 0);
					if (yuji instanceof Mob mob) mob.m_21573_().m_26573_();
					if (target != null) {
						yuji.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
						
						// Bloquea las rotaciones del cuerpo y la cabeza
						yuji.f_20883_ = yuji.m_146908_();
						yuji.f_20885_ = yuji.m_146908_();
					}
				}

				// LANZAMIENTO DEL WAFFLE (tick 15)
				if (wTimer == 15) {
					if (target != null && world instanceof ServerLevel sl) {
						net.minecraft.resources.ResourceLocation entityLoc = new net.minecraft.resources.ResourceLocation("yujifuji", "waffle");
						net.minecraft.world.entity.EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityLoc);
						
						if (type != null) {
							Entity spawned = type.m_20615_(sl);
							if (spawned instanceof Projectile proj) {
								proj.m_5602_(yuji);
								Vec3 look = yuji.m_20154_();
								
								double spawnX = yuji.m_20185_() + (look.f_82479_ * 2.0);
								double spawnY = yuji.m_20188_() - 0.2;
								double spawnZ = yuji.m_20189_() + (look.f_82481_ * 2.0);

								// The spawn is 2 blocks ahead in the look direction and just below
								// eye height. The direction is taken from that spawn point to
								// slightly below the target's eyes.
								proj.m_6034_(spawnX, spawnY, spawnZ);
								
								double dX = target.m_20185_() - spawnX;
								double dY = (target.m_20188_() - 0.5) - spawnY;
								double dZ = target.m_20189_() - spawnZ;
								
								// Velocidad 1.8F hacia el jugador
								proj.m_6686_(dX, dY, dZ, 1.8F, 0.0F); 
								sl.m_7967_(proj);
							}
						}
					}
				}

				// LIBERA A YUJI AL FINAL DE LA ANIMACIÓN
				if (wTimer == 1) {
					yuji.getPersistentData().m_128379_("Caso", false);
				}
			}
		}
		// --- FIN WAFFLE ---
		// --- BLOOD RAIN (Lluvia de Sangre Progresiva) ---
		if (!world.m_5776_() && entity instanceof LivingEntity caster) {
			double timer = caster.getPersistentData().m_128459_("bloodRainTimer");
			
			if (timer > 0) {
				caster.getPersistentData().m_128347_("bloodRainTimer", timer - 1);
				
				// FASE 1: PREPARACIÓN (los primeros 20 ticks)
				if (timer > 200) {
					// Mientras concentra, le da Lentitud y Jump Boost para obligarlo a quedarse quietito
					caster.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 4, false, false));
					caster.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2, 250, false, false));
				} else {
					// FASE 2: LA LLUVIA DE SANGRE
					double bx = caster.m_20185_();
					double by = caster.m_20186_();
					double bz = caster.m_20189_();
					
					if (world instanceof ServerLevel sl) {
						// Sonido de Lluvia ritualístico (se repite cada 20 ticks)
						if (timer % 20 == 0) {
							sl.m_6263_(null, bx, by, bz, ForgeRegistries.SOUND_EVENTS.getValue(new net.minecraft.resources.ResourceLocation("weather.rain")), SoundSource.HOSTILE, 3.0F, 0.5F);
						}
						
						// Daño en área (Cubo de 19x14x19)
						if (timer % 10 == 0) {
							AABB rainBox = new AABB(bx - 9.5, by - 2, bz - 9.5, bx + 9.5, by + 12, bz + 9.5);
							List<LivingEntity> targets = sl.m_45976_(LivingEntity.class, rainBox);
							
							for (LivingEntity target : targets) {
								if (target != caster && target.m_6084_()) {
									// Resetting invulnerable time makes every pulse apply even
									// though the pulses come faster than the usual damage
									// cooldown.
									target.f_19802_ = 0; // Abre ventana para daño rápido continuo
									target.m_6469_(target.m_269291_().m_269333_(caster), 7.0F); // Daño constante
									target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 3, false, false));
								}
							}
						}
					}
				}
			}
		}
		// --- FIN BLOOD RAIN ---
		// --- EJECUTOR DE ANIMACIÓN DE DROPKICK ---
		if (entity.getPersistentData().m_128459_("playAnim") == 1) {
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("jumpkick");
			}
			
			if (!world.m_5776_() && entity instanceof LivingEntity yuji) {
				LivingEntity target = (yuji instanceof Mob m) ? m.m_5448_() : null;
				
				// Aseguramos que tenga a quien patear antes de empezar
				if (target != null) {
					// Bloquea los demás ataques de Yuji
					yuji.getPersistentData().m_128379_("Caso", true);
					
					// Activamos la máquina de estados del combo (20 ticks exactos = 1 seg)
					yuji.getPersistentData().m_128347_("dropkickSequence", 20);
					
					// Saltito ligero hacia el jugador
					double dx = target.m_20185_() - yuji.m_20185_();
					double dz = target.m_20189_() - yuji.m_20189_();
					yuji.m_20334_(dx * 0.25, 0.4, dz * 0.25);
				}
			}
			
			// playAnim is reset here so the animation and jump happen only once per combo.
			entity.getPersistentData().m_128347_("playAnim", 0);
		}
		// --- FIN EJECUTOR JUMPKICK ---
		// --- EJECUTOR DE ANIMACIÓN DE IMPACTO DISMANTLE ---
		if (entity.getPersistentData().m_128459_("playAnim") == 3) {
			// Cambia a punch1 tras 5 ticks
			YujifujiMod.queueServerWork(5, () -> {
				if (entity instanceof ModuloYujiEntity) {
					((ModuloYujiEntity) entity).setAnimation("punch1"); 
				}
				entity.getPersistentData().m_128347_("playAnim", 0);
			});
		}
		// --- EJECUTOR DE FASE 2 ---
		if (entity.getPersistentData().m_128471_("playPhase2Anim")) {
			if (entity instanceof ModuloYujiEntity) {
				((ModuloYujiEntity) entity).setAnimation("aura"); // Reproduce la potenciación
			}
			
			// Vuelve a punch1 pasados los 40 ticks (2 segundos)
			YujifujiMod.queueServerWork(40, () -> {
				if (entity instanceof ModuloYujiEntity) {
					((ModuloYujiEntity) entity).setAnimation("punch1"); // Vuelve a pelear
				}
			});
			
			// The flag is cleared right away, so the aura animation and its delayed return to
			// punch1 are queued only once per phase change.
			entity.getPersistentData().m_128379_("playPhase2Anim", false);
		}
	}
}
