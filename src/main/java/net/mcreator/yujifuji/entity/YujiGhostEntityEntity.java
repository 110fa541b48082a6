/*
 * The afterimage that Modulo Yuji leaves while dashing, one per tick in the tests. It has no goals
 * and does nothing beyond the superclass except pass itself to a tick procedure.
 */
package net.mcreator.yujifuji.entity;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.procedures.YujiGhostEntityOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class YujiGhostEntityEntity extends Monster {
	public YujiGhostEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the type comes from the registered YUJI_GHOST_EN entry.
		this(YujifujiModEntities.YUJI_GHOST_EN.get(), world);
	}

	public YujiGhostEntityEntity(EntityType<YujiGhostEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		YujiGhostEntityOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The second value is 10, against the phantom's 20 and the boss's 400. The first value is
		// 0, as for the open area.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0).m_22268_(Attributes.f_22276_, 10);
	}
}
