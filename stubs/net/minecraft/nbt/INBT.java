// Stand-in for the game: one NBT value.
package net.minecraft.nbt;

public interface INBT {

  String getString();
}
