/*
 * The waffle projectile that the tests show Modulo Yuji firing and owning. It flies as an arrow
 * with no item drawn. It passes itself to one procedure on every tick and to another when it
 * strikes an entity.
 */
package net.mcreator.yujifuji.entity;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.WaffleProjectileHitsLivingEntityProcedure;
import net.mcreator.yujifuji.procedures.WaffleWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class WaffleEntity extends AbstractArrow implements ItemSupplier {
	// No item is drawn: the projectile is seen through its effects.
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	/**
	 * The packet is ignored; the type comes from the registered WAFFLE entry.
	 */
	public WaffleEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(YujifujiModEntities.WAFFLE.get(), world);
	}

	public WaffleEntity(EntityType<? extends WaffleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Unlike the fuga hit, this procedure receives the projectile, so it can work from its
		// owner or its position.
		WaffleProjectileHitsLivingEntityProcedure.execute(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs after super, so the procedure sees where this tick's flight left the
		// projectile.
		WaffleWhileProjectileFlyingTickProcedure.execute(this);
	}
}
