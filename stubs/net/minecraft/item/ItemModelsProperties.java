// Stand-in for the game: the item model properties, by item and name.
package net.minecraft.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties {

  private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new ConcurrentHashMap<>();

  public static void register(Item item, ResourceLocation name, IItemPropertyGetter getter) {
    PROPERTIES.computeIfAbsent(item, key -> new ConcurrentHashMap<>()).put(name, getter);
  }

  @Nullable
  public static IItemPropertyGetter get(Item item, ResourceLocation name) {
    // Only per-item properties are kept here; the game checks global ones, such as damage, first.
    Map<ResourceLocation, IItemPropertyGetter> properties = PROPERTIES.get(item);
    return properties == null ? null : properties.get(name);
  }
}
