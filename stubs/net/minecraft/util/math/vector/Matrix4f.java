// Stand-in for the game: a 4x4 matrix (the math by JOML).
package net.minecraft.util.math.vector;

public class Matrix4f extends org.joml.Matrix4f {

  public Matrix4f() {
  }

  public Matrix4f(Matrix4f matrix) {
    super(matrix);
  }
}
