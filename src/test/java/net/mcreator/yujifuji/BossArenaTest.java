/*
 * Checks the game-mode rule tied to the boss arena dimension. Going from the arena to the
 * overworld sets survival, while trips between other dimensions keep the current mode.
 */
package net.mcreator.yujifuji;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.GameType;
import standin.Host;

class BossArenaTest {
	private final Host host = new Host();

	@Test
	void leavingTheArenaPutsThePlayerBackInSurvival() {
		// Adventure is set first so that the return to survival shows up as a change.
		host.run("gamemode adventure");
		host.run("dimension yujifuji:yuji_boss_arena");
		assertEquals(GameType.ADVENTURE, host.player.gameMode());
		host.run("dimension minecraft:overworld");
		assertEquals(GameType.SURVIVAL, host.player.gameMode());
	}

	@Test
	void movingBetweenOtherDimensionsLeavesTheGameModeAlone() {
		host.run("gamemode adventure");
		host.run("dimension minecraft:the_nether");
		host.run("dimension minecraft:overworld");
		assertEquals(GameType.ADVENTURE, host.player.gameMode());
	}
}
