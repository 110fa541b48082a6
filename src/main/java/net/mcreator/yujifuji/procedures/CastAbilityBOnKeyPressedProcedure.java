/*
 * Handles one ability key press on the server: if the player's persistent data has abilityMenuOpen
 * set and the main-hand item belongs to the yujifuji namespace, it starts a 300-tick cooldown on
 * one fixed item, unless that item is already cooling down. The cooldown is tied to that fixed
 * item rather than to the held one, so every mod item shares it.
 */
package net.mcreator.yujifuji.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.registries.ForgeRegistries;

public class CastAbilityBOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dummyEntity = 0;
		double dummyWorld = 0;
if (world instanceof Level _level) {
    if (!_level.m_5776_()) {
        if (entity instanceof Player player) {
            CompoundTag data = player.getPersistentData();
            // 1) Menu de habilidades deve estar aberto
            if (data.m_128451_("abilityMenuOpen") == 0) return;
            // 2) Deve estar segurando um item do mod
            ResourceLocation heldKey = ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_());
            // An empty hand or a vanilla item has a namespace other than yujifuji and returns
            // here, as does a null key.
            if (heldKey == null || !heldKey.m_135827_().equals("yujifuji")) return;
            // 3) Cooldown não pode estar ativo
            if (player.m_36335_().m_41519_(Items.f_42500_)) return;
            // 4) Aplica cooldown de 15s (300 ticks)
            player.m_36335_().m_41524_(Items.f_42500_, 300);
        }
    }
}

		dummyWorld = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z));
		dummyEntity = entity.m_20185_();
	}
}
