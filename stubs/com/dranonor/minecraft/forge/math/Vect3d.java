// Replacement of the maker's helper library: a point or a vector in the world.
package com.dranonor.minecraft.forge.math;

public class Vect3d {

  public final double x, y, z;

  public Vect3d(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vect3d subtract(Vect3d other) {
    return new Vect3d(x - other.x, y - other.y, z - other.z);
  }

  public double distance(Vect3d other) {
    Vect3d delta = subtract(other);
    return Math.sqrt(delta.x * delta.x + delta.y * delta.y + delta.z * delta.z);
  }
}
