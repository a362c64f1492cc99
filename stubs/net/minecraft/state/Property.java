// Stand-in for the game: a block state property and the values it takes.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public class Property<T extends Comparable<T>> {

  private final String name;
  private final List<T> values;

  @SafeVarargs
  public Property(String name, T... values) {
    this.name = name;
    this.values = Arrays.asList(values);
  }

  public String func_177701_a() {
    return name;
  }

  public String func_177702_a(T value) {
    return String.valueOf(value);
  }

  public List<T> getAllowedValues() {
    return values;
  }
}
