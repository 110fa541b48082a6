// Stand-in for Minecraft's HierarchicalModel: applies keyframe clips to the named parts under its root.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart m_142109_();

	protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		if (state.startTick >= 0)
			KeyframeAnimations.animate(m_142109_(), definition, (ageInTicks - state.startTick) / 20.0f * speed);
	}
}
