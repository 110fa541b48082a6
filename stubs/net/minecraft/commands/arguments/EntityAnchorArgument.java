// Stand-in for Minecraft's EntityAnchorArgument: look from the feet or the eyes.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
