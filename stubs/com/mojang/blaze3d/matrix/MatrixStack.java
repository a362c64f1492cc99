// Stand-in for the game: the stack of transforms that drawing goes through.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {

  private final Deque<Entry> stack = new ArrayDeque<>();

  public MatrixStack() {
    stack.push(new Entry(new Matrix4f()));
  }

  public void func_227860_a_() {
    stack.push(new Entry(new Matrix4f(stack.peek().matrix)));
  }

  public void func_227865_b_() {
    stack.pop();
  }

  public void func_227861_a_(double x, double y, double z) {
    stack.peek().matrix.translate((float) x, (float) y, (float) z);
  }

  public void func_227863_a_(Quaternion rotation) {
    stack.peek().matrix.rotate(rotation);
  }

  public Entry func_227866_c_() {
    return stack.peek();
  }

  /**
   * Each entry holds only the position matrix; the game's entry also keeps a normal matrix, which
   * rotation updates too.
   */
  public static class Entry {

    private final Matrix4f matrix;

    Entry(Matrix4f matrix) {
      this.matrix = matrix;
    }

    public Matrix4f func_227870_a_() {
      return matrix;
    }
  }
}
