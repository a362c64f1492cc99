// Replacement of the maker's helper library: the id of a block or item, written <modId:unitName:meta>.
package com.dranonor.minecraft.forge.units;

public class UnitId {

  private final String modId;
  private final String unitName;
  private final int meta;

  private UnitId(String modId, String unitName, int meta) {
    this.modId = modId;
    this.unitName = unitName;
    this.meta = meta;
  }

  public static UnitId from(String modId, String unitName, int meta) {
    return new UnitId(modId, unitName, meta);
  }

  /** The words joined by the delimiter, empty words left out. */
  public static String joinWords(String delimiter, String... words) {
    StringBuilder joined = new StringBuilder();
    for (String word : words) {
      if (word.isEmpty()) continue;
      if (joined.length() > 0) joined.append(delimiter);
      joined.append(word);
    }
    return joined.toString();
  }

  public static String buildRegName(String... words) {
    return joinWords("_", words);
  }

  @Override
  public String toString() {
    return modId + ":" + unitName + ":" + meta;
  }
}
