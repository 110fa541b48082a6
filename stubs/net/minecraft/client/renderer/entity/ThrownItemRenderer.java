// Stand-in for Minecraft's ThrownItemRenderer: draws the item the entity supplies.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}

	/**
	 * Prints the item id instead of drawing the item, as Minecraft's renderer does.
	 */
	@Override
	public void render(T entity) {
		System.out.println("render " + entity.describe() + " with ThrownItemRenderer, item " + ForgeRegistries.ITEMS.getKey(entity.m_7846_().m_41720_()));
	}
}
