// Stand-in for Minecraft's KeyframeAnimations: vectors for keyframes, and applying a clip at a time to the named parts.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
	/**
	 * Keeps y as given, where Minecraft's posVec negates it.
	 */
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	public static void animate(ModelPart root, AnimationDefinition definition, float seconds) {
		definition.boneAnimations().forEach((bone, channels) -> root.find(bone).ifPresent(part -> {
			for (AnimationChannel channel : channels) {
				Keyframe[] frames = channel.keyframes();
				int i = 0;
				while (i + 1 < frames.length && frames[i + 1].timestamp() <= seconds)
					i++;
				Keyframe next = frames[Math.min(i + 1, frames.length - 1)];
				float span = next.timestamp() - frames[i].timestamp();
				float alpha = span > 0 ? Math.max(0, Math.min(1, (seconds - frames[i].timestamp()) / span)) : 0;
				channel.target().apply(part, next.interpolation().apply(frames[i].target(), next.target(), alpha));
			}
		}));
	}
}
