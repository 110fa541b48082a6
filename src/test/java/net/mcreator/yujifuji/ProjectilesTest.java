/*
 * Steps a fresh Host per test with "tick N", then reads health, liveness and blocks to check the
 * mod's projectiles. It covers fuga's timeout, its blast and its phase2 bonus; open's burning and
 * lifetime; waffle's block breaking and owned cut; and when dismantle and the afterimage vanish.
 * Helpers summon living mobs at y 0, launch shots from z 10 and find the open area.
 */
package net.mcreator.yujifuji;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.yujifuji.entity.OpenEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

class ProjectilesTest {
	private final Host host = new Host();

	private LivingEntity mob(String type, double x, double z) {
		return (LivingEntity) host.summon("yujifuji:" + type, x, 0, z);
	}

	private Projectile shot(String type, double z, Entity owner) {
		Projectile projectile = (Projectile) host.summon("yujifuji:" + type, 0, 0, z);
		projectile.m_5602_(owner);
		// Each shot gets direction (0, 0, 1) with 1.8 and 0, the launch that all tick counts below
		// assume.
		projectile.m_6686_(0, 0, 1, 1.8f, 0);
		return projectile;
	}

	private OpenEntity open() {
		// Null when the level holds no open area; callers use the result at once.
		return (OpenEntity) host.level().entities.stream().filter(OpenEntity.class::isInstance).findFirst().orElse(null);
	}

	@Test
	void fugaTimesOutAfter80TicksIntoAnOpenArea() {
		Entity fuga = host.summon("yujifuji:fuga", 0, 50, 50);
		host.run("tick 80");
		assertTrue(fuga.m_6084_());
		host.run("tick 1");
		assertFalse(fuga.m_6084_());
		assertEquals(50, open().m_20189_());
	}

	@Test
	void fugaDetonatesNextToALivingEntityBySpareHealthButSparesItsOwner() {
		// The owner stands 5 from full, and the fuga half a block before full.
		LivingEntity owner = mob("yuji_phantom", 105, 100);
		LivingEntity full = mob("yuji_phantom", 100, 100);
		LivingEntity half = mob("yuji_phantom", 100, 103);
		LivingEntity low = mob("yuji_phantom", 100, 106);
		half.setHealth(8);
		low.setHealth(2.5f);
		Projectile fuga = (Projectile) host.summon("yujifuji:fuga", 100, 0, 99.5);
		fuga.m_5602_(owner);
		host.run("tick 1");
		assertFalse(fuga.m_6084_());
		// Expected losses are 20 to 10, 8 to 3 and 2.5 to 0.5, while the owner keeps 20.
		assertEquals(10, full.m_21223_());
		assertEquals(3, half.m_21223_());
		assertEquals(0.5, low.m_21223_(), 1e-6);
		assertEquals(20, owner.m_21223_());
		assertEquals(owner.m_19879_(), open().getPersistentData().m_128451_("fugaOwner"));
		assertEquals(1.5, full.m_20184_().f_82480_);
		assertTrue(full.m_20184_().f_82481_ > 2);
	}

	@Test
	void fugaHitsHalfAgainAsHardForAPhase2Owner() {
		LivingEntity owner = mob("yuji_phantom", 0, 60);
		owner.getPersistentData().m_128379_("phase2", true);
		LivingEntity victim = mob("yuji_phantom", 0, 52);
		Projectile fuga = (Projectile) host.summon("yujifuji:fuga", 0, 0, 51.5);
		fuga.m_5602_(owner);
		host.run("tick 1");
		// A full victim loses 15 here, half again the 10 lost without phase2 in the test above.
		assertEquals(5, victim.m_21223_());
	}

	@Test
	void openBurnsAllButItsOwnerEvery5TicksUntilAge60AndGoesAt80() {
		LivingEntity owner = mob("yuji_phantom", 52, 50);
		LivingEntity victim = mob("yuji_phantom", 48, 50);
		Entity open = host.summon("yujifuji:open", 50, 0, 50);
		open.getPersistentData().m_128405_("fugaOwner", owner.m_19879_());
		host.run("tick 4");
		// Nothing happens on tick 4; the first burn on tick 5 takes 5 and sets the victim alight.
		assertEquals(20, victim.m_21223_());
		host.run("tick 1");
		assertEquals(15, victim.m_21223_());
		assertTrue(victim.fireTicks > 0);
		assertEquals(20, owner.m_21223_());
		host.run("tick 74");
		assertTrue(open.m_6084_());
		host.run("tick 1");
		assertFalse(open.m_6084_());
	}

	@Test
	void waffleBreaksItsLayerButNotBedrockAndEndsAtTheWall() {
		// The stone is one block beside the flight line at x 0, so the waffle must break blocks
		// off its path; the bedrock lies on the line at z 20.
		host.level().setBlock(new BlockPos(1, 0, 14), Blocks.byName("stone"));
		host.level().setBlock(new BlockPos(0, 0, 20), Blocks.byName("bedrock"));
		Projectile waffle = shot("waffle", 10, mob("yuji_phantom", 0, 40));
		host.run("tick 3");
		assertTrue(waffle.m_6084_());
		host.run("tick 2");
		assertTrue(host.level().m_8055_(new BlockPos(1, 0, 14)).m_60795_());
		host.run("tick 1");
		// The waffle ends on tick 6 at the bedrock, which stays.
		assertFalse(waffle.m_6084_());
		assertFalse(host.level().m_8055_(new BlockPos(0, 0, 20)).m_60795_());
	}

	@Test
	void waffleCutsFor35OnlyWhenItHasAnOwner() {
		// The unowned shot from z 10 reaches the victim at z 16 and vanishes within 3 ticks
		// without harm; an owned one then takes it from 400 to 365.
		LivingEntity victim = mob("modulo_yuji", 0, 16);
		Projectile unowned = shot("waffle", 10, null);
		host.run("tick 3");
		assertFalse(unowned.m_6084_());
		assertEquals(400, victim.m_21223_());
		shot("waffle", 10, mob("yuji_phantom", 0, 40));
		host.run("tick 3");
		assertEquals(365, victim.m_21223_());
	}

	@Test
	void dismantleIsGoneWhenItHitsALivingEntity() {
		LivingEntity victim = mob("yuji_phantom", 0, 16);
		// Unowned, and the victim keeps 20; the shot must still vanish on its third tick.
		Projectile dismantle = shot("dismantle_proj", 10, null);
		host.run("tick 2");
		assertTrue(dismantle.m_6084_());
		host.run("tick 1");
		assertFalse(dismantle.m_6084_());
		assertEquals(20, victim.m_21223_());
	}

	@Test
	void afterimageDisappearsOnItsSixthTick() {
		Entity ghost = host.summon("yujifuji:yuji_ghost_en", 0, 0, 30);
		host.run("tick 5");
		assertTrue(ghost.m_6084_());
		host.run("tick 1");
		assertFalse(ghost.m_6084_());
	}
}
