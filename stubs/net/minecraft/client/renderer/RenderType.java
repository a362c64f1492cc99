// Stand-in for the game: how drawn vertices are rendered, known here by name only.
package net.minecraft.client.renderer;

public class RenderType {

  private final String name;

  public RenderType(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
