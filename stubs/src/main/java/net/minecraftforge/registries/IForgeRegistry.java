// Stand-in for Forge 40's IForgeRegistry: entries by id, in the order they were registered.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);

	V getValue(ResourceLocation key);

	Set<Map.Entry<ResourceLocation, V>> getEntries();
}
