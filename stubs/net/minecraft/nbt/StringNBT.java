// Stand-in for the game: an NBT string.
package net.minecraft.nbt;

public class StringNBT implements INBT {

  private final String value;

  private StringNBT(String value) {
    this.value = value;
  }

  public static StringNBT valueOf(String value) {
    return new StringNBT(value);
  }

  @Override
  public String getString() {
    return value;
  }
}
