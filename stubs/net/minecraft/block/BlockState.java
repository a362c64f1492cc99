// Stand-in for the game: one state of a block; each state exists once, so states compare by identity.
package net.minecraft.block;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.tags.ITag;

public class BlockState {

  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;

  BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    this.block = block;
    this.values = values;
  }

  public Block func_177230_c() {
    return block;
  }

  public Material func_185904_a() {
    return block.material;
  }

  public Collection<Property<?>> func_235904_r_() {
    return values.keySet();
  }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
    // A property the block lacks gives null in this stub, unlike the game, which throws
    // IllegalArgumentException.
    return (T) values.get(property);
  }

  public boolean func_235714_a_(ITag<Block> tag) {
    return tag.contains(block);
  }

  public <T extends Comparable<T>> BlockState with(Property<T> property, T value) {
    Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
    wanted.put(property, value);
    for (BlockState state : block.states) {
      if (state.values.equals(wanted)) return state;
    }
    throw new IllegalArgumentException("No state with " + property.func_177701_a() + "=" + value);
  }
}
