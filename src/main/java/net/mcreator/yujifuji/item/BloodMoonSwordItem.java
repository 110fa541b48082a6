/*
 * A netherite-tier sword with damage bonus 3 and attack-speed modifier −2.4; the tests use it to
 * open the ability menu.
 */
package net.mcreator.yujifuji.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class BloodMoonSwordItem extends SwordItem {
	public BloodMoonSwordItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}
}
