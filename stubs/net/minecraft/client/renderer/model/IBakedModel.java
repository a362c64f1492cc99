// Stand-in for the game: an item's model, here only whether its own renderer draws it.
package net.minecraft.client.renderer.model;

public interface IBakedModel {

  boolean isBuiltInRenderer();
}
