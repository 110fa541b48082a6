/*
 * A monster that the tests use as a plain target starting at 20 health, with an animation state
 * updated on every tick. Its spawn and tick procedures take no arguments, so neither can act on
 * the phantom itself.
 */
package net.mcreator.yujifuji.entity;

import javax.annotation.Nullable;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.YujiPhantomOnEntityTickUpdateProcedure;
import net.mcreator.yujifuji.procedures.YujiPhantomOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class YujiPhantomEntity extends Monster {
	// Drives the afterimage clip in YujiPhantomRenderer; it runs for as long as the phantom exists.
	public final AnimationState animationState0 = new AnimationState();

	public YujiPhantomEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the type comes from the registered YUJI_PHANTOM entry.
		this(YujifujiModEntities.YUJI_PHANTOM.get(), world);
	}

	public YujiPhantomEntity(EntityType<YujiPhantomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.animationState0.m_246184_(true, this.f_19797_);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// It takes no arguments, so it cannot depend on this phantom or on why it spawned.
		YujiPhantomOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// This is also argument-free: it runs on every tick but cannot see this phantom.
		YujiPhantomOnEntityTickUpdateProcedure.execute();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The tests rely on the 20. For example, a phantom bystander starts at 20 and drops to 13
		// after one blood-rain hit.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20);
	}
}
