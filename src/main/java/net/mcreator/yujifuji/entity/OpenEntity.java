/*
 * A monster with no goals of its own whose behaviour comes from two procedures. One runs once at
 * spawn with no arguments, and the other runs on every tick with the entity itself. The class
 * itself adds no interaction handling.
 */
package net.mcreator.yujifuji.entity;

import javax.annotation.Nullable;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.OpenOnEntityTickUpdateProcedure;
import net.mcreator.yujifuji.procedures.OpenOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class OpenEntity extends Monster {
	public OpenEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the type comes from the registered OPEN entry.
		this(YujifujiModEntities.OPEN.get(), world);
	}

	public OpenEntity(EntityType<OpenEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// It takes no arguments, so what it does cannot depend on this entity or where it spawned.
		OpenOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// This runs after the superclass step, so the procedure sees the entity's state from this
		// tick.
		OpenOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	// The area sits inside its own damage pulses and the fuga blast, so it is given the most health there is.
	public static AttributeSupplier.Builder createAttributes() {
		// The first value is 0 here, where the boss, which the tests show closing distance, uses
		// 0.3.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0).m_22268_(Attributes.f_22276_, 1024);
	}
}
