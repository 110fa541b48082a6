/*
 * Tests the ability menu and the abilities cast from it through Host commands. Each test starts
 * with the blood moon sword held and the menu opened by one use. It then presses letter keys,
 * advances ticks and checks the player's persistent data, item cooldowns, other entities' health,
 * and the text Host records for commands and the HUD. menuOpen is a static flag, so
 * openTheAbilityMenu resets it before every test.
 */
package net.mcreator.yujifuji;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.yujifuji.init.YujifujiModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

class AbilitiesTest {
	private final Host host = new Host();
	private final CompoundTag data = host.player.getPersistentData();

	@BeforeEach
	void openTheAbilityMenu() {
		YujiClientSystem.ClientEvents.menuOpen = false;
		host.run("tick");
		host.run("hold yujifuji:blood_moon_sword");
		host.run("use");
	}

	/**
	 * Phantoms start with 20 health, and the health asserts below count down from that.
	 */
	private LivingEntity phantom(double x, double z) {
		return (LivingEntity) host.summon("yujifuji:yuji_phantom", x, 0, z);
	}

	/**
	 * Walks through the toggle rule case by case. Use closes the open menu, and a vanilla stick
	 * cannot open it. An open container screen blocks it even with a mod item held. Once the field
	 * f_91080_ is cleared, use and a tick open it again. Switching to a stick then closes it on
	 * the next tick with no use at all.
	 */
	@Test
	void useTogglesTheMenuOnlyForAModItemWithNoScreenOpen() {
		assertTrue(YujiClientSystem.ClientEvents.menuOpen);
		host.run("use");
		assertFalse(YujiClientSystem.ClientEvents.menuOpen);
		host.run("hold minecraft:stick");
		host.run("use");
		assertFalse(YujiClientSystem.ClientEvents.menuOpen);
		host.run("hold yujifuji:eye_of_doom");
		host.run("menu yujifuji:highpressure");
		host.run("use");
		assertFalse(YujiClientSystem.ClientEvents.menuOpen);
		Minecraft.m_91087_().f_91080_ = null;
		host.run("use");
		host.run("tick");
		assertTrue(YujiClientSystem.ClientEvents.menuOpen);
		host.run("hold minecraft:stick");
		host.run("tick");
		assertFalse(YujiClientSystem.ClientEvents.menuOpen);
	}

	/**
	 * The V press arrives while the menu is closed. Reopening and ticking twice still leaves
	 * parryWindow at 0, so the press was not kept for later.
	 */
	@Test
	void keysPressedWithTheMenuClosedAreDropped() {
		host.run("use");
		host.run("key V");
		host.run("tick");
		host.run("use");
		host.run("tick 2");
		assertEquals(0, data.m_128451_("parryWindow"));
	}

	/**
	 * Phantoms stand at z 3, 5 and −2: the one at 3 is the nearest in front, and the one at −2 is
	 * behind. One grab tick plus 9 more moves 1 health from target to player (19 and 11). After 30
	 * more, 4 have moved in all, about 1 per 10 ticks. The grab then ends and the target is left
	 * at y 0.55.
	 */
	@Test
	void grabHoldsTheNearestOneInFrontDrainingItThenLaunchesIt() {
		LivingEntity target = phantom(0, 3);
		phantom(0, 5);
		phantom(0, -2);
		host.player.setHealth(10);
		host.run("key B");
		host.run("tick");
		assertTrue(host.output("tick").contains("Grabbed: Yuji Phantom"));
		assertTrue(host.player.m_36335_().m_41519_(Items.f_42500_));
		host.run("tick 9");
		assertEquals(19, target.m_21223_());
		assertEquals(11, host.player.m_21223_());
		host.run("tick 30");
		assertEquals(16, target.m_21223_());
		assertEquals(14, host.player.m_21223_());
		assertFalse(data.m_128471_("isGrabbing"));
		assertEquals(0.55, target.m_20186_(), 1e-6);
	}

	/**
	 * A grabbed player gets the movement_stun effect through a printed command, and no effect
	 * clear for that player is printed in the same tick.
	 */
	@Test
	void aGrabbedPlayerKeepsTheMovementStun() {
		ServerPlayer target = new ServerPlayer(host.level());
		target.m_6034_(0, 0, 3);
		host.level().m_7967_(target);
		host.run("key B");
		host.run("tick");
		String printed = host.output("tick");
		assertTrue(printed.contains("effect give " + target.m_20149_() + " cursedfate:movement_stun"));
		assertFalse(printed.contains("effect clear " + target.m_20149_()));
	}

	/**
	 * With the only phantom behind the player, the grab reports no target and puts no cooldown on
	 * Items.f_42500_.
	 */
	@Test
	void grabWithNobodyInFrontCostsNothing() {
		phantom(0, -3);
		host.run("key B");
		host.run("tick");
		assertTrue(host.output("tick").contains("No target in range"));
		assertFalse(host.player.m_36335_().m_41519_(Items.f_42500_));
	}

	/**
	 * The asserts fit a window that opens at 7 and loses 1 on each later tick. It reads 1 after 7
	 * ticks, and the cooldown on Items.f_42398_ only appears once it runs out on tick 8.
	 */
	@Test
	void parryWindowLasts7TicksThenTheStickCoolsDown() {
		host.run("key V");
		host.run("tick 7");
		assertEquals(1, data.m_128451_("parryWindow"));
		assertFalse(host.player.m_36335_().m_41519_(Items.f_42398_));
		host.run("tick");
		assertTrue(host.player.m_36335_().m_41519_(Items.f_42398_));
	}

	/**
	 * The stone at z 6 ends the line. The phantom at 3 drops from 20 to 3 and gets both effects,
	 * while the one at 9 is untouched. piercingTimer reads 59 after the cast tick and 0 after 59
	 * more, during which 11 sweep sounds play.
	 */
	@Test
	void piercingBloodHitsAlongTheLookUpToTheFirstSolidBlock() {
		LivingEntity before = phantom(0, 3);
		LivingEntity behind = phantom(0, 9);
		host.level().setBlock(new BlockPos(0, 1, 6), Blocks.byName("stone"));
		host.run("key C");
		host.run("tick");
		String printed = host.output("tick");
		assertTrue(printed.contains("photon fx photon:modulopiercingblood"));
		assertEquals(59, data.m_128459_("piercingTimer"));
		assertTrue(host.player.m_36335_().m_41519_(YujifujiModItems.BLOOD_MOON_SWORD.get()));
		assertEquals(3, before.m_21223_());
		assertTrue(before.effects.keySet().containsAll(List.of(MobEffects.f_19614_, MobEffects.f_19604_)));
		assertEquals(20, behind.m_21223_());
		assertEquals(11, host.output("tick 59").split("entity.player.attack.sweep", -1).length - 1);
		assertEquals(0, data.m_128459_("piercingTimer"));
	}

	/**
	 * The packet goes straight to the server without the menu, so this checks the server's own
	 * held-item check. Index 2 is the cast that would set piercingTimer.
	 */
	@Test
	void theServerIgnoresACastWhileNoModItemIsHeld() {
		host.run("hold minecraft:stick");
		YujiClientSystem.CHANNEL.sendToServer(new YujiClientSystem.CastAbilityPacket(2));
		host.run("tick");
		assertEquals(0, data.m_128459_("piercingTimer"));
	}

	/**
	 * Checks drawn positions and colours. Ready abilities get a red bar and no seconds text. Two
	 * ticks after the piercing cast, its row has a grey bar and 10s left. Closing the menu with
	 * use leaves the HUD output empty.
	 */
	@Test
	void hudShowsEachAbilityReadyOrCoolingWithSecondsLeft() {
		String ready = host.output("hud");
		assertTrue(ready.contains("blit yujifuji:textures/gui/grab1.png at 0,0 size 16x16"));
		assertTrue(ready.contains("fill 8,88 to 28,89 #FFFF0000"));
		assertTrue(ready.contains("text \"PIERCING BLOOD\" at 30,138 #FFFF4444"));
		assertFalse(ready.contains("s\" at"));
		host.run("key C");
		host.run("tick 2");
		String cooling = host.output("hud");
		assertTrue(cooling.contains("fill 8,132 to 28,133 #FF444444"));
		assertTrue(cooling.contains("text \"10s\" at 9,138 #FFFF4444"));
		assertTrue(cooling.contains("text \"GRAB\" at 30,94 #FFFF4444"));
		host.run("use");
		assertEquals("", host.output("hud"));
	}

	/**
	 * With G bound to the V cast, two ticks give parryWindow 6, the same as the letter V, since
	 * the window opens at 7 and drops once.
	 */
	@Test
	void aBoundCastAbilityKeyCastsLikeItsLetter() {
		host.run("bind key.yujifuji.cast_ability_v G");
		host.run("key G");
		host.run("tick 2");
		assertEquals(6, data.m_128451_("parryWindow"));
	}
}
