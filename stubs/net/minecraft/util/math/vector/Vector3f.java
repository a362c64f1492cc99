// Stand-in for the game: a vector, and the axes rotations turn about (the math by JOML).
package net.minecraft.util.math.vector;

public class Vector3f extends org.joml.Vector3f {

  public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

  public Vector3f(float x, float y, float z) {
    super(x, y, z);
  }

  /** The rotation by the given radians about this axis. */
  public Quaternion func_229193_c_(float radians) {
    return new Quaternion(this, radians);
  }
}
