/*
 * Builds a Host and checks that the seven entity types, two items, a sound and a menu are found in
 * the Forge registries under yujifuji names. It then summons modulo_yuji and follows its start:
 * 400 from m_21223_, no AI and the "start" animation. An interaction and 60 ticks then turn AI on
 * and switch the animation to "start2".
 */
package net.mcreator.yujifuji;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class LoadingTest {
	@Test
	void loadingFillsTheRegistriesAndSummonRunsTheSpawnHook() {
		Host host = new Host();
		for (String type : new String[]{"modulo_yuji", "yuji_ghost_en", "yuji_phantom", "dismantle_proj", "fuga", "open", "waffle"})
			assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("yujifuji", type)), type);
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("yujifuji:blood_moon_sword")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("yujifuji:eye_of_doom")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("yujifuji:parry")));
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("yujifuji:highpressure")));

		ModuloYujiEntity yuji = (ModuloYujiEntity) host.summon("yujifuji:modulo_yuji", 0, 0, 5);
		assertEquals(400, yuji.m_21223_());
		assertTrue(yuji.isNoAi());
		assertEquals("start", yuji.animationprocedure);

		host.run("interact " + yuji.m_19879_());
		// AI is still off after 58 ticks, so the two further ticks place the switch on tick 59 or
		// 60 after the interaction.
		host.run("tick 58");
		assertTrue(yuji.isNoAi());
		host.run("tick 2");
		assertFalse(yuji.isNoAi());
		assertEquals("start2", yuji.animationprocedure);
	}
}
