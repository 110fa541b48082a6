package net.mcreator.yujifuji.procedures;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs every flight tick: disables gravity, plays the Photon effect, and on the server counts age
 * in fAge and detonates when a condition is met.
 */
public class FugaWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		
		// 1. CONFIGURAÇÃO (sem gravidade + Photon FX)
		immediatesourceentity.m_20242_(true);
		{
			Entity _ent = immediatesourceentity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The command runs at permission level 4 from the projectile's position with @s
				// bound to it, so the effect follows this entity.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"/photon fx photon:moduloarrow1 entity @s 0 1.3 0 0 0 0 1 1 1 0 true true look");
			}
		}
		if (!immediatesourceentity.m_9236_().m_5776_()) {
			
			// 2. INICIALIZAÇÃO DE VARIÁVEIS (Coordenadas de Destino)
			double _dX = (immediatesourceentity.getPersistentData().m_128459_("destX"));
			double _dY = (immediatesourceentity.getPersistentData().m_128459_("destY"));
			double _dZ = (immediatesourceentity.getPersistentData().m_128459_("destZ"));
			
			// Squared distance: 4.0 means within 2 blocks of the destination.
			double _distSq = immediatesourceentity.m_20275_(_dX, _dY, _dZ);
			double _age = immediatesourceentity.getPersistentData().m_128459_("fAge") + 1;
			
			// fAge is stored as a double and grows by 1 per server tick; over 80 ticks is about 4
			// seconds at 20 ticks per second.
			immediatesourceentity.getPersistentData().m_128347_("fAge", _age);
			boolean _shouldExplode = false;
			
			// 3. LÓGICA DE DETONAÇÃO
			// Explode se: Perto do destino, demora muito (>4s) ou bateu em algo sólido
			if (_distSq <= 4.0 || _age > 80 || immediatesourceentity.f_19862_ || immediatesourceentity.f_19863_) {
				_shouldExplode = true;
			} else {
				// Explode se bater em uma entidade
				List<LivingEntity> _hits = immediatesourceentity.m_9236_().m_45976_(LivingEntity.class, immediatesourceentity.m_20191_().m_82400_(0.5));
				for (LivingEntity _hit : _hits) {
					// The owner is excluded, so the projectile does not detonate on the caster at
					// launch; a non-projectile entity has no owner and any living entity triggers
					// it.
					if (_hit != (immediatesourceentity instanceof Projectile _p ? _p.m_19749_() : null)) {
						_shouldExplode = true;
						break;
					}
				}
			}
			
			if (_shouldExplode) {
				Entity _owner = (immediatesourceentity instanceof Projectile _p ? _p.m_19749_() : null);
				// An owner with the phase2 flag multiplies all area damage by 1.5.
				float _dmgMult = (_owner != null && _owner.getPersistentData().m_128471_("phase2")) ? 1.5f : 1.0f;
				
				// 4. EFEITOS E EXPLOSÃO
				if (immediatesourceentity.m_9236_() instanceof ServerLevel _sl) {
					// Explosão no ponto de impacto
					_sl.m_254849_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 8f, Level.ExplosionInteraction.BLOCK);
					
					// Spawn da entidade yujifuji:open
					ResourceLocation _loc = new ResourceLocation("yujifuji", "open");
					EntityType<?> _type = ForgeRegistries.ENTITY_TYPES.getValue(_loc);
					if (_type != null) {
						Entity _openEnt = _type.m_20615_(_sl);
						if (_openEnt != null) {
							_openEnt.m_7678_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0);
							// Stores the owner's numeric entity id, which only identifies the
							// entity while it is loaded in this session.
							if (_owner != null) _openEnt.getPersistentData().m_128405_("fugaOwner", _owner.m_19879_());
							_sl.m_7967_(_openEnt);
						}
					}
				}
				
				// 5. DANO EM ÁREA (Baseado em HP, exceto o dono)
				List<LivingEntity> _victims = immediatesourceentity.m_9236_().m_45976_(LivingEntity.class, immediatesourceentity.m_20191_().m_82400_(15.0));
				// The 15-block inflation goes on each side of the hitbox, so the area is far wider
				// than the 8-power explosion.
				for (LivingEntity _vic : _victims) {
					if (_vic == _owner) continue;
					
					float _maxHp = _vic.m_21233_();
					float _curHp = _vic.m_21223_();
					float _dmg = 0;
					
					// Example: max 20, current 8 (<=10) gives target 3 and damage 5; current 2
					// gives the flat 2.0; current 16 gives damage 8.
					if (_curHp <= _maxHp * 0.5f) {
						// HP <= 50%: Reduz para 15% da vida máxima
						float _targetHp = _maxHp * 0.15f;
						_dmg = (_curHp > _targetHp) ? (_curHp - _targetHp) : 2.0f; // Pelo menos dá 1 coração de dano se já estiver abaixo
					} else {
						// HP > 50%: Remove metade do atual
						_dmg = _curHp * 0.5f;
					}
					
					if (_dmg > 0) {
						// REMOVE IMUNIDADE TEMPORÁRIA PARA GARANTIR QUE O DANO SEJA APLICADO
						_vic.f_19802_ = 0; 
						_vic.m_6469_(_vic.m_269291_().m_269387_(), _dmg * _dmgMult);
						
						// Estilo "Rasgado": Desordena rotação e aplica impulso
						_vic.m_146926_(_vic.m_146909_() + (float)(Math.random() * 40 - 20));
						_vic.m_146922_(_vic.m_146908_() + (float)(Math.random() * 40 - 20));
						
						// Knockback is horizontal away from the impact point; the 0.5 y only
						// affects normalisation, and vertical speed is then fixed at 1.5.
						Vec3 _kb = new Vec3(_vic.m_20185_() - immediatesourceentity.m_20185_(), 0.5, _vic.m_20189_() - immediatesourceentity.m_20189_()).m_82541_();
						_vic.m_20334_(_kb.f_82479_ * 3.0, 1.5, _kb.f_82481_ * 3.0);
					}
				}
				// Discarded in the same tick it detonates, so detonation happens only once.
				immediatesourceentity.m_146870_();
			}
		}
	}
}
