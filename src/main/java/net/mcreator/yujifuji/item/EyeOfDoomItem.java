/*
 * A plain item with default properties that the tests treat as a mod item.
 */
package net.mcreator.yujifuji.item;

import net.minecraft.world.item.Item;

public class EyeOfDoomItem extends Item {
	public EyeOfDoomItem() {
		super(new Item.Properties());
	}
}
