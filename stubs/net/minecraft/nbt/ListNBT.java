// Stand-in for the game: an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {

  @Override
  public String getString() {
    return toString();
  }
}
