// Stand-in for the game: the tags of one kind, by name.
package net.minecraft.tags;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {

  private final Map<ResourceLocation, ITag<T>> tags;

  public ITagCollection(Map<ResourceLocation, ITag<T>> tags) {
    this.tags = tags;
  }

  @Nullable
  public ITag<T> func_199910_a(ResourceLocation id) {
    return tags.get(id);
  }
}
