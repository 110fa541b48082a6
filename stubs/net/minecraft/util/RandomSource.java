// Stand-in for Minecraft's RandomSource, over java.util.Random; setSeed makes a level's draws repeatable.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();

	public float m_188501_() {
		return random.nextFloat();
	}

	public double m_188500_() {
		return random.nextDouble();
	}

	public void setSeed(long seed) {
		random.setSeed(seed);
	}
}
