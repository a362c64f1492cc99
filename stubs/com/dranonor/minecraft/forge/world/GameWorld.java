// Replacement of the maker's helper library: world helpers.
package com.dranonor.minecraft.forge.world;

import com.dranonor.minecraft.forge.math.Vect3d;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GameWorld {

  public static boolean isServerSide(World world) {
    return !world.field_72995_K;
  }

  public static Vect3d getBlockCenter(BlockPos pos) {
    return new Vect3d(pos.getX() + 0.5, pos.func_177956_o() + 0.5, pos.getZ() + 0.5);
  }
}
