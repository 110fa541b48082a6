/*
 * The Modulo Yuji boss: a monster that chases with a melee goal while three procedures supply the
 * rest of its behaviour. One runs when it first spawns, one when a player right-clicks it, and one
 * on every tick. The procedures report what he is doing through setAnimation. The tests read
 * animationprocedure and the persistent data to follow the fight.
 */
package net.mcreator.yujifuji.entity;

import javax.annotation.Nullable;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.ModuloYujiOnEntityTickUpdateProcedure;
import net.mcreator.yujifuji.procedures.ModuloYujiOnInitialEntitySpawnProcedure;
import net.mcreator.yujifuji.procedures.ModuloYujiRightClickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.InteractionHand;
import net.minecraft.world.entity.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class ModuloYujiEntity extends Monster {
	// The name of the animation the procedures asked for last.
	public String animationprocedure = "empty";

	public ModuloYujiEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the entity type comes from the registered MODULO_YUJI entry.
		this(YujifujiModEntities.MODULO_YUJI.get(), world);
	}

	public ModuloYujiEntity(EntityType<ModuloYujiEntity> type, Level world) {
		super(type, world);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The goal has priority 1 and a 1.2 speed multiplier. false means it does not keep
		// pursuing a target it cannot see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The superclass result is discarded. Every right-click runs the procedure and reports
		// SUCCESS, and the tests use this with interact to wake him.
		super.m_6071_(sourceentity, hand);
		ModuloYujiRightClickedOnEntityProcedure.execute(this.m_9236_(), this);
		return InteractionResult.SUCCESS;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// This runs once the superclass has finished its spawn setup, and that result is passed
		// through unchanged.
		ModuloYujiOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		ModuloYujiOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The tests build on the 400. For example, 170 damage leaves 230, under 60% of 400, and
		// that brings on the first stun.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 400);
	}
}
