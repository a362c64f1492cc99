// Replacement of the maker's helper library: string arrays kept in NBT.
package com.dranonor.minecraft.forge.configs;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;

public class ForgeNBT {

  public static void putStringArray(CompoundNBT compound, String key, String[] values) {
    ListNBT list = new ListNBT();
    for (String value : values) list.add(StringNBT.valueOf(value));
    compound.put(key, list);
  }

  /** The array under the key, empty when there is none. */
  public static String[] getStringArray(CompoundNBT compound, String key) {
    INBT nbt = compound.get(key);
    if (!(nbt instanceof ListNBT)) return new String[0];
    ListNBT list = (ListNBT) nbt;
    String[] values = new String[list.size()];
    for (int i = 0; i < values.length; i++) values[i] = list.get(i).getString();
    return values;
  }
}
