// Stand-in for Minecraft's GoalSelector: every goal is checked each tick (priorities are not compared).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();

	/**
	 * Priority is ignored here, unlike Minecraft, which ranks goals by it.
	 */
	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}

	public void tick() {
		for (Goal goal : goals) {
			boolean usable = goal.canUse();
			if (usable && !running.contains(goal)) {
				running.add(goal);
				goal.start();
			} else if (!usable && running.remove(goal)) {
				goal.stop();
			}
		}
	}
}
