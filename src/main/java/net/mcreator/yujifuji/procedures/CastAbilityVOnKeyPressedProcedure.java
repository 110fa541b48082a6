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

/**
 * Opens a 7-tick parry window and clears parrySuccess; GlobaloneparryProcedure counts the window
 * down and applies a 40-tick cooldown on the same fixed item if parrySuccess is still 0 when it
 * hits zero.
 */
public class CastAbilityVOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dummyEntity = 0;
		double dummyWorld = 0;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				if (entity instanceof Player player) {
					CompoundTag data = player.getPersistentData();
					// 1) Menu deve estar aberto
					if (data.m_128451_("abilityMenuOpen") == 0) return;
					// 2) Tem que estar segurando um item do mod na mão principal
					ResourceLocation heldKey = ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_());
					// Both the cooldown and an already open window block a new press, so the
					// window cannot be refreshed early.
					if (heldKey == null || !heldKey.m_135827_().equals("yujifuji")) return;
					// 3) Se estiver em recarga (Cooldown)
					if (player.m_36335_().m_41519_(Items.f_42398_)) return;
					// 4) Se já estiver numa janela de parry
					if (data.m_128451_("parryWindow") > 0) return;
					// INICIA A ABERTURA DA JANELA
					data.m_128405_("parryWindow", 7); // Janela de abertura para a defesa
					data.m_128405_("parrySuccess", 0); // Reseta o sucesso
				}
			}
		}
		dummyWorld = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z));
		dummyEntity = entity.m_20185_();
	}
}
