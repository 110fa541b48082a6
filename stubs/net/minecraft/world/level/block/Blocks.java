// Stand-in for Minecraft's Blocks: the blocks the stand-in world knows.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	public static final BlockState AIR = new BlockState("air", 0);
	public static final List<BlockState> ALL = List.of(AIR, new BlockState("stone", 1.5f), new BlockState("bedrock", -1));

	public static BlockState byName(String name) {
		return ALL.stream().filter(b -> name.equals(b.name()) || name.equals("minecraft:" + b.name())).findFirst().orElse(null);
	}
}
