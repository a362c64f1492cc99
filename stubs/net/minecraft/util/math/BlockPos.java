// Stand-in for the game: a block's position.
package net.minecraft.util.math;

import java.util.Objects;

import net.minecraft.util.Direction;

public class BlockPos {

  private final int x, y, z;

  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public int getX() {
    return x;
  }

  public int func_177956_o() {
    return y;
  }

  public int getZ() {
    return z;
  }

  public BlockPos func_177972_a(Direction side) {
    return new BlockPos(x + side.x, y + side.y, z + side.z);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof BlockPos)) return false;
    BlockPos pos = (BlockPos) obj;
    return x == pos.x && y == pos.y && z == pos.z;
  }

  @Override
  public int hashCode() {
    // This hash differs from the game's, so map order may too.
    return Objects.hash(x, y, z);
  }

  @Override
  public String toString() {
    return "(" + x + ", " + y + ", " + z + ")";
  }
}
