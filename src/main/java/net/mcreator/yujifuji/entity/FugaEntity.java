/*
 * The fuga projectile of the boss fight, flying as an arrow with no item drawn. After every normal
 * tick it passes itself to a flight procedure, and on striking an entity it calls a hit procedure.
 * The tests show its persistent data carrying a destZ aim point taken from the boss.
 */
package net.mcreator.yujifuji.entity;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.FugaProjectileHitsLivingEntityProcedure;
import net.mcreator.yujifuji.procedures.FugaWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class FugaEntity extends AbstractArrow implements ItemSupplier {
	// No item is drawn: the projectile is seen through its effects.
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	/**
	 * The packet is not read; the type comes from the registered FUGA entry.
	 */
	public FugaEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(YujifujiModEntities.FUGA.get(), world);
	}

	public FugaEntity(EntityType<? extends FugaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The hit procedure is given no arguments, so it cannot see this projectile or the entity
		// it struck.
		FugaProjectileHitsLivingEntityProcedure.execute();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs after super, so the procedure sees the position that this tick's movement
		// produced.
		FugaWhileProjectileFlyingTickProcedure.execute(this);
	}
}
