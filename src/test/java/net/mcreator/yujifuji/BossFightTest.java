/*
 * Tests Modulo Yuji's fight by driving a Host world tick by tick. Each test starts with him awake
 * next to a player with 1000 health and moves the player to choose a distance. It then checks the
 * damage taken, his animation name, his persistent-data timers and the entities he spawns. Seeds
 * fix random draws. Setting a key such as yujipunch or waffle to 100 keeps that attack out so the
 * next one can be tested.
 */
package net.mcreator.yujifuji;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.yujifuji.entity.FugaEntity;
import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.mcreator.yujifuji.entity.WaffleEntity;
import net.mcreator.yujifuji.entity.YujiGhostEntityEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.GameType;
import standin.Host;

class BossFightTest {
	private final Host host = new Host();
	private ModuloYujiEntity yuji;

	@BeforeEach
	void wakeYuji() {
		// 1000 health lets every attack land without killing the player, and damageTaken reads
		// hits as 1000 minus current health.
		host.player.m_21051_(Attributes.f_22276_).m_22100_(1000);
		host.player.setHealth(1000);
		yuji = (ModuloYujiEntity) host.summon("yujifuji:modulo_yuji", 0, 0, 0);
		host.run("interact " + yuji.m_19879_());
		// Awake after 59 ticks; meanwhile the anti-cheese check has moved him onto the player at 0 0 0.
		host.run("tick 60");
	}

	private double data(String key) {
		return yuji.getPersistentData().m_128459_(key);
	}

	private void tick(int ticks) {
		host.run("tick " + ticks);
	}

	private float damageTaken() {
		return 1000 - host.player.m_21223_();
	}

	/**
	 * Collects every entity of the given class in the level, for counting afterimages and finding
	 * projectiles.
	 */
	private <T> List<T> all(Class<T> type) {
		return host.level().entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * The creative player at z 20 is nearer than the survival player at x 40 but is passed over.
	 * Clearing the target forces a fresh pick, and a yaw of −90 turns him toward +x.
	 */
	@Test
	void targetsTheNearestSurvivalPlayerAndFacesIt() {
		ServerPlayer creative = new ServerPlayer(host.level());
		creative.m_6034_(0, 0, 20);
		creative.m_143403_(GameType.CREATIVE);
		host.level().m_7967_(creative);
		host.run("tp 40 0 0");
		yuji.m_6710_(null);
		tick(2);
		assertSame(host.player, yuji.m_5448_());
		assertEquals(-90, yuji.m_146908_(), 0.01);
	}

	/**
	 * Seed 1 at distance 3 picks a punch. One tick deals 32 with punch2 or punch3 playing and sets
	 * Caso, which is clear again three ticks later.
	 */
	@Test
	void punchHitsFor32AndHoldsTheLockFourTicks() {
		host.seed(1);
		host.run("tp 0 0 3");
		tick(1);
		assertEquals(32, damageTaken());
		assertTrue(List.of("punch2", "punch3").contains(yuji.animationprocedure));
		assertTrue(yuji.getPersistentData().m_128471_("Caso"));
		tick(3);
		assertFalse(yuji.getPersistentData().m_128471_("Caso"));
	}

	/**
	 * Seed 3 at distance 2 starts a combo with comboTimer at 6. Six ticks later jumpkick plays,
	 * eight more bring the damage to 32, and the kick's 18 lands on the tick after that.
	 */
	@Test
	void dropkickComboKicksFor18AtItsEleventhTick() {
		host.seed(3);
		host.run("tp 0 0 2");
		tick(1);
		assertEquals(6, data("comboTimer"));
		tick(6);
		assertEquals("jumpkick", yuji.animationprocedure);
		tick(8);
		assertEquals(32, damageTaken());
		tick(1);
		assertEquals(32 + 18, damageTaken());
	}

	/**
	 * At distance 6 the dash moves him 2.2 sideways on its first tick, and six ticks in all leave
	 * six afterimages, one per tick.
	 */
	@Test
	void dashLeavesAnAfterimageEachTickOnACurvedPath() {
		host.run("tp 0 0 6");
		tick(1);
		assertEquals(2.2, Math.abs(yuji.m_20185_()), 1e-6);
		tick(5);
		assertEquals(6, all(YujiGhostEntityEntity.class).size());
	}

	/**
	 * Distance 12 starts the slide. The first loop waits up to 11 ticks for the 5-damage slide
	 * hit. Each later loop ticks until slideSequence falls to 8, then 5, then 2, and by each point
	 * a further 15 must have landed.
	 */
	@Test
	void dismantleSlideHitsThenStrikesAtTicks9And6And3() {
		host.run("tp 0 0 12");
		tick(1);
		assertEquals("slide", yuji.animationprocedure);
		float slideHit = 0;
		for (int i = 0; i < 11 && slideHit == 0; i++) {
			tick(1);
			slideHit = damageTaken();
		}
		assertEquals(5, slideHit);
		for (double strike : new double[]{9, 6, 3}) {
			while (data("slideSequence") > strike - 1)
				tick(1);
			assertEquals(slideHit += 15, damageTaken());
		}
	}

	/**
	 * At distance 16 he opens with punch1 and is backdashing ten ticks later. The waffle appears
	 * only on the fifth tick after that, owned by him.
	 */
	@Test
	void waffleIsFiredAtItsTick15AndTheCloneDashFollows() {
		host.run("tp 0 0 16");
		tick(1);
		assertEquals("punch1", yuji.animationprocedure);
		tick(10);
		assertEquals("backdash", yuji.animationprocedure);
		tick(4);
		assertTrue(all(WaffleEntity.class).isEmpty());
		tick(1);
		assertSame(yuji, all(WaffleEntity.class).get(0).m_19749_());
	}

	/**
	 * A waffle value of 100 skips the waffle, so the clone dash runs at once. Four ticks in he
	 * plays backdash and is past z 7 on the way to the player at 16.
	 */
	@Test
	void cloneDashPushesHimAtHisTargetOverItsTicks() {
		yuji.getPersistentData().m_128347_("waffle", 100);
		host.run("tp 0 0 16");
		tick(4);
		assertEquals("backdash", yuji.animationprocedure);
		assertTrue(yuji.m_20189_() > 7, "z " + yuji.m_20189_());
	}

	/**
	 * Punch and backdash are held off. bloodRainTimer reads 219 after one tick. The bystander 3
	 * blocks away is untouched for 20 ticks, then loses 7 and gets the effect, and loses 7 more
	 * ten ticks later.
	 */
	@Test
	void bloodRainHitsEveryoneInItsBoxEvery10TicksAfter20() {
		LivingEntity bystander = (LivingEntity) host.summon("yujifuji:yuji_phantom", 3, 0, 0);
		yuji.getPersistentData().m_128347_("yujipunch", 100);
		yuji.getPersistentData().m_128347_("backdash", 100);
		host.run("tp 0 0 3");
		tick(1);
		assertEquals(219, data("bloodRainTimer"));
		tick(19);
		assertEquals(20, bystander.m_21223_());
		tick(1);
		assertEquals(13, bystander.m_21223_());
		assertTrue(bystander.effects.containsKey(MobEffects.f_19597_));
		tick(10);
		assertEquals(6, bystander.m_21223_());
	}

	/**
	 * Seed 79785 makes the backdash draw succeed, leaving him 8 to 11 blocks from the player, who
	 * stood 3 away.
	 */
	@Test
	void backdashJumpsFiveToEightBlocksAwayOnALuckyDraw() {
		host.seed(79785);
		yuji.getPersistentData().m_128347_("yujipunch", 100);
		yuji.getPersistentData().m_128347_("bloodrain", 100);
		host.run("tp 0 0 3");
		tick(1);
		assertEquals("backdash", yuji.animationprocedure);
		double distance = yuji.m_20270_(host.player);
		assertTrue(distance >= 8 && distance <= 11, "distance " + distance);
	}

	/**
	 * Seed 1 fails the draw, so backdash stays 0. bloodRainTimer still goes from 50 to 49 in that
	 * tick, showing that a failed draw does not end the tick.
	 */
	@Test
	void anUnluckyBackdashDrawLetsTheRestOfTheTickRun() {
		host.seed(1);
		yuji.getPersistentData().m_128347_("yujipunch", 100);
		yuji.getPersistentData().m_128347_("bloodrain", 100);
		yuji.getPersistentData().m_128347_("bloodRainTimer", 50);
		host.run("tp 0 0 3");
		tick(1);
		assertEquals(0, data("backdash"));
		assertEquals(49, data("bloodRainTimer"));
	}

	/**
	 * With the player at 30 he starts fuga. fugaTargetZ is still 0 after 28 ticks and is saved as
	 * 30 on the 29th. Within 15 more ticks the projectile exists, owned by him, with destZ 30.
	 */
	@Test
	void fugaSavesItsAimThenFiresAtItsTick10() {
		host.run("tp 0 0 30");
		tick(1);
		assertEquals("fuga", yuji.animationprocedure);
		tick(27);
		assertEquals(0, data("fugaTargetZ"));
		tick(1);
		assertEquals(30, data("fugaTargetZ"));
		tick(15);
		FugaEntity fuga = all(FugaEntity.class).get(0);
		assertSame(yuji, ((Projectile) fuga).m_19749_());
		assertEquals(30, fuga.getPersistentData().m_128459_("destZ"));
	}

	/**
	 * A stunTimer of 5 blocks the punch for five ticks, and it lands for 32 on the sixth.
	 */
	@Test
	void stunTimerFreezesHim() {
		yuji.getPersistentData().m_128347_("stunTimer", 5);
		host.run("tp 0 0 3");
		tick(5);
		assertEquals(0, damageTaken());
		tick(1);
		assertEquals(32, damageTaken());
	}

	/**
	 * With antiCheeseCd at 0 and the player 50 away, he is still at z 0 after 40 ticks. By tick 60
	 * he is on the player, and the cooldown reads 200.
	 */
	@Test
	void antiCheeseTeleportsHimToHisTargetAfterThreeStuckChecks() {
		yuji.getPersistentData().m_128347_("antiCheeseCd", 0);
		host.run("tp 0 0 50");
		tick(40);
		assertEquals(0, yuji.m_20189_());
		tick(20);
		assertEquals(50, yuji.m_20189_());
		assertEquals(200, data("antiCheeseCd"));
	}

	/**
	 * At a distance of 50 he cannot attack; 50 damage leaves 350 of 400, and ten ticks bring it to
	 * 351.
	 */
	@Test
	void regeneratesOneHealthEvery10Ticks() {
		host.run("tp 0 0 50");
		host.run("damage " + yuji.m_19879_() + " 50");
		tick(10);
		assertEquals(351, yuji.m_21223_());
	}

	/**
	 * 170 damage leaves 230 of 400, under 60%. The stun drops his target and applies three
	 * effects, and 60 ticks later he targets the player again. phase2 is marked by hand and
	 * f_19802_ zeroed before the second hit, since the next test shows phase 2 starting at half
	 * health. That hit leaves 110, under 30%, and bossStunTimer reads 59 a tick later.
	 */
	@Test
	void stunsAt60And30PercentAndDropsTheTarget() {
		host.run("tp 0 0 50");
		host.run("damage " + yuji.m_19879_() + " 170");
		tick(1);
		assertNull(yuji.m_5448_());
		assertTrue(yuji.effects.keySet().containsAll(List.of(MobEffects.f_19619_, MobEffects.f_19597_, MobEffects.f_19613_)));
		tick(60);
		assertSame(host.player, yuji.m_5448_());
		yuji.getPersistentData().m_128379_("phase2", true);
		yuji.f_19802_ = 0;
		host.run("damage " + yuji.m_19879_() + " 120");
		tick(1);
		assertEquals(59, data("bossStunTimer"));
		assertNull(yuji.m_5448_());
	}

	/**
	 * 200 damage takes him to half of 400 and starts phase 2 at once. The bystander 3 blocks away
	 * takes 2 and is lifted to y 0.8. After 40 ticks aura plays, and punch1 follows 39 ticks
	 * later.
	 */
	@Test
	void phase2BurstsFor40TicksThenPlaysAuraAndPunch1() {
		LivingEntity bystander = (LivingEntity) host.summon("yujifuji:yuji_phantom", 3, 0, 0);
		host.run("tp 0 0 50");
		host.run("damage " + yuji.m_19879_() + " 200");
		tick(1);
		assertTrue(yuji.getPersistentData().m_128471_("phase2"));
		assertEquals(18, bystander.m_21223_());
		assertEquals(0.8, bystander.m_20186_(), 1e-6);
		tick(40);
		assertEquals("aura", yuji.animationprocedure);
		tick(39);
		assertEquals("punch1", yuji.animationprocedure);
	}
}
