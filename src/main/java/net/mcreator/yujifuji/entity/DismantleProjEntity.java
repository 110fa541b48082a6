/*
 * A projectile that moves as an arrow with no item drawn. When it strikes an entity, it passes
 * itself to DespawnProcedure after the standard arrow hit handling.
 */
package net.mcreator.yujifuji.entity;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.DespawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class DismantleProjEntity extends AbstractArrow implements ItemSupplier {
	// No item is drawn: the projectile is seen through its effects.
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	/**
	 * The packet is not read. The type comes from the registered DISMANTLE_PROJ entry, so that
	 * entry must exist before any spawn message arrives.
	 */
	public DismantleProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(YujifujiModEntities.DISMANTLE_PROJ.get(), world);
	}

	public DismantleProjEntity(EntityType<? extends DismantleProjEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// This runs after super, so the arrow's own hit handling has already been applied.
		// DespawnProcedure receives only the projectile, not what it struck.
		DespawnProcedure.execute(this);
	}
}
