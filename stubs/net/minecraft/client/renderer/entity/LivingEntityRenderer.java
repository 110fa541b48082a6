// Stand-in for Minecraft's LivingEntityRenderer: sets up the model's pose and prints each part.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;
	private final ModelPart root;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.root = context.baked;
	}

	/**
	 * Always true here; Minecraft's decides from the entity and the viewing player.
	 */
	protected boolean m_5933_(T entity) {
		return true;
	}

	@Override
	public void render(T entity) {
		model.m_6973_(entity, 0, 0, entity.f_19797_, entity.f_20885_ - entity.f_20883_, entity.m_146909_());
		super.render(entity);
		System.out.println("  name tag " + (m_5933_(entity) ? "shown" : "hidden"));
		List<String> lines = new ArrayList<>();
		root.describe("  ", lines);
		lines.forEach(System.out::println);
	}
}
