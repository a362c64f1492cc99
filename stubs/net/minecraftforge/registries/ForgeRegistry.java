// Stand-in for Forge: one registry, entries by name, in memory.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {

  private final Map<ResourceLocation, V> entries = new ConcurrentHashMap<>();

  public void register(V value) {
    // Duplicates overwrite here; Forge throws unless overrides are allowed.
    entries.put(value.getRegistryName(), value);
  }

  public boolean containsKey(ResourceLocation key) {
    return entries.containsKey(key);
  }

  public V getValue(ResourceLocation key) {
    return entries.get(key);
  }

  public Collection<V> getValues() {
    return entries.values();
  }
}
