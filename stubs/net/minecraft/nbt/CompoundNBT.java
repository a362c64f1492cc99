// Stand-in for the game: an NBT compound, values by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class CompoundNBT implements INBT {

  private final Map<String, INBT> values = new LinkedHashMap<>();

  public void put(String key, INBT value) {
    values.put(key, value);
  }

  @Nullable
  public INBT get(String key) {
    return values.get(key);
  }

  @Override
  public String getString() {
    return values.toString();
  }
}
