// Stand-in for the game: a block with one state for each combination of its property values.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {

  final Material material;
  final List<BlockState> states = new ArrayList<>();

  public Block(Material material, Property<?>... properties) {
    this.material = material;
    List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
    combinations.add(Collections.emptyMap());
    for (Property<?> property : properties) {
      List<Map<Property<?>, Comparable<?>>> extended = new ArrayList<>();
      for (Map<Property<?>, Comparable<?>> combination : combinations) {
        for (Comparable<?> value : property.getAllowedValues()) {
          Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
          values.put(property, value);
          extended.add(values);
        }
      }
      combinations = extended;
    }
    for (Map<Property<?>, Comparable<?>> values : combinations) {
      states.add(new BlockState(this, values));
    }
  }

  /**
   * The default here is the first state built, with each property at its first allowed value; in
   * the game a block picks its default state itself with setDefaultState.
   */
  public BlockState func_176223_P() {
    return states.get(0);
  }
}
