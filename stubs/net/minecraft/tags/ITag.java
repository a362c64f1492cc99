// Stand-in for the game: a tag, a named set of blocks or items.
package net.minecraft.tags;

public interface ITag<T> {

  boolean contains(T value);
}
