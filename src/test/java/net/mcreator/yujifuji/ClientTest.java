/*
 * Drives a Host through text commands, "tick" to step the world and "render <id>" or "menu <type>"
 * to get back the lines that drawing prints. It checks the phantom's pose, seven renderers with
 * their textures, the highpressure screen and two creative tabs. Each test gets a new Host through
 * the field, while Minecraft.m_91087_() returns one shared object.
 */
package net.mcreator.yujifuji;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.yujifuji.client.gui.HighpressureScreen;
import net.mcreator.yujifuji.init.YujifujiModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTabs;
import standin.Host;
import standin.Loader;

class ClientTest {
	private final Host host = new Host();

	@Test
	void phantomIsDrawnInTheAfterimagePose() {
		int id = host.summon("yujifuji:yuji_phantom", 0, 0, 3).m_19879_();
		host.run("tick");
		// The left arm's z rotation is -0.2182 after one tick and -0.2618 after two, so the pose
		// still moves between those ticks.
		assertTrue(host.output("render " + id).contains("LeftArm pos 5.00 2.00 0.00 rot 0.0000 0.0000 -0.2182"));
		host.run("tick");
		String pose = host.output("render " + id);
		// With the check at the end, three renders after the same tick must print one pose, so
		// drawing must not change what the next drawing shows.
		host.output("render " + id);
		for (String part : new String[]{"Head pos 0.00 0.00 0.00 rot 0.0000 0.0000 0.0000", "LeftArm pos 5.00 2.00 0.00 rot 0.0000 0.0000 -0.2618",
				"RightArm pos -5.00 2.00 0.00 rot 0.0000 0.0000 0.1745", "RightLeg pos -1.90 12.00 0.00 rot 0.3054 0.0000 0.0000",
				"LeftLeg pos 1.90 13.00 -1.00 rot 0.0000 0.0000 0.0000", "down pos 0.00 12.00 0.00 rot 0.3054", "down2 pos 0.00 4.00 0.00 rot 0.1309",
				"down3 pos 0.00 4.00 0.00 rot -0.0873"})
			assertTrue(pose.contains(part), part);
		assertEquals(pose, host.output("render " + id));
	}

	@Test
	void everyEntityIsDrawnByItsRendererWithATextureThatExists() {
		// Paired by index with drawn.
		String[] types = {"modulo_yuji", "yuji_ghost_en", "yuji_phantom", "open", "fuga", "waffle", "dismantle_proj"};
		String[] drawn = {"ModuloYujiRenderer, texture yujifuji:textures/entities/moduloyuji.png", "YujiGhostEntityRenderer, texture yujifuji:textures/entities/moduloyuji.png",
				"YujiPhantomRenderer, texture yujifuji:textures/entities/moduloyuji.png", "OpenRenderer, texture yujifuji:textures/entities/moduloyujihigh.png",
				"ThrownItemRenderer, item minecraft:air", "ThrownItemRenderer, item minecraft:air", "ThrownItemRenderer, item minecraft:air"};
		for (int i = 0; i < types.length; i++) {
			String printed = host.output("render " + host.summon("yujifuji:" + types[i], 0, 50, 10 * i).m_19879_());
			assertTrue(printed.contains(drawn[i]), printed);
			// True for every type but open, which must also hide its name tag.
			assertTrue(!types[i].equals("open") || printed.contains("name tag hidden"));
		}
	}

	@Test
	void theHighpressureMenuOpensItsScreenWhichDrawsItsBackground() {
		String printed = host.output("menu yujifuji:highpressure");
		assertInstanceOf(HighpressureScreen.class, Minecraft.m_91087_().f_91080_);
		// Cleared before the text check, since every test shares this client object.
		Minecraft.m_91087_().f_91080_ = null;
		// Centred in the 427 by 240 scaled window: (427 - 176) / 2 = 125 and (240 - 166) / 2 = 37.
		assertTrue(printed.contains("blit yujifuji:textures/screens/highpressure.png at 125,37 size 176x166"));
	}

	@Test
	void eachItemGoesIntoItsOneCreativeTab() {
		assertEquals(List.of(YujifujiModItems.BLOOD_MOON_SWORD.get()), Loader.TABS.get(CreativeModeTabs.f_256869_));
		assertEquals(List.of(YujifujiModItems.EYE_OF_DOOM.get()), Loader.TABS.get(CreativeModeTabs.f_256731_));
	}
}
