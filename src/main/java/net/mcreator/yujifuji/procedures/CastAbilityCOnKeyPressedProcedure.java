package net.mcreator.yujifuji.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the piercing beam: sets piercingTimer to 60, which the per-tick handler in
 * GlobalOneProcedure counts down, and puts the held item on a 200-tick cooldown.
 */
public class CastAbilityCOnKeyPressedProcedure {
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
					// The namespace check must come before the cooldown, so only a mod item is
					// ever used as the cooldown key.
					if (heldKey == null || !heldKey.m_135827_().equals("yujifuji")) return;
					// 3) Não pode ativar se a habilidade de perfuração já estiver ativa
					if (data.m_128459_("piercingTimer") > 0) return;
					// 4) Não pode estar em recarga (Cooldown)
					if (player.m_36335_().m_41519_(player.m_21205_().m_41720_())) return;
					// The cooldown is keyed on the held item, so switching to another mod item
					// bypasses it, unlike ability B which uses a fixed item.
					data.m_128347_("piercingTimer", 60);
					player.m_36335_().m_41524_(player.m_21205_().m_41720_(), 200);
				}
			}
		}
		dummyWorld = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z));
		dummyEntity = entity.m_20185_();
	}
}
