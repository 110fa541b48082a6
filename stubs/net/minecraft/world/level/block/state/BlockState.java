// Stand-in for Minecraft's BlockState: a block name and its hardness (-1 = unbreakable).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public record BlockState(String name, float hardness) {
	public boolean m_60795_() {
		return name.equals("air");
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return hardness;
	}

	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		return !m_60795_();
	}
}
