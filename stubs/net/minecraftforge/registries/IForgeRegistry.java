// Stand-in for Forge's IForgeRegistry: ids to values and back; an unknown id or value gives null.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new java.util.IdentityHashMap<>();

	public V register(ResourceLocation id, V value) {
		entries.put(id, value);
		keys.put(value, id);
		return value;
	}

	public ResourceLocation getKey(V value) {
		return value == null ? null : keys.get(value);
	}

	public V getValue(ResourceLocation id) {
		return entries.get(id);
	}
}
