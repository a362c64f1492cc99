// Stand-in for the game: a rotation (the math by JOML).
package net.minecraft.util.math.vector;

public class Quaternion extends org.joml.Quaternionf {

  public Quaternion(Vector3f axis, float radians) {
    rotateAxis(radians, axis);
  }
}
