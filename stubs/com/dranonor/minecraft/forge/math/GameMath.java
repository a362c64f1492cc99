// Replacement of the maker's helper library: math in the game's units.
package com.dranonor.minecraft.forge.math;

public class GameMath {

  /** The angle of (x, y), in degrees. */
  public static double arcTan(double y, double x) {
    return Math.toDegrees(Math.atan2(y, x));
  }
}
