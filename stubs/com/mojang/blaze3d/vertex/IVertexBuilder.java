// Stand-in for the game: takes the vertices drawn and keeps them, transformed, instead of sending them to a screen.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector4f;

import net.minecraft.util.math.vector.Matrix4f;

public class IVertexBuilder {

  public static class Vertex {
    public float x, y, z, u, v;
    public int red, green, blue, alpha;
  }

  public final List<Vertex> vertices = new ArrayList<>();
  private Vertex vertex = new Vertex();

  public IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
    Vector4f pos = matrix.transform(new Vector4f(x, y, z, 1.0F));
    vertex.x = pos.x;
    vertex.y = pos.y;
    vertex.z = pos.z;
    return this;
  }

  public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
    vertex.red = red;
    vertex.green = green;
    vertex.blue = blue;
    vertex.alpha = alpha;
    return this;
  }

  public IVertexBuilder func_225583_a_(float u, float v) {
    vertex.u = u;
    vertex.v = v;
    return this;
  }

  /**
   * The finished vertex is stored in the list and a fresh one is begun; the game's builder passes
   * it on to its buffer instead.
   */
  public void func_181675_d() {
    vertices.add(vertex);
    vertex = new Vertex();
  }
}
