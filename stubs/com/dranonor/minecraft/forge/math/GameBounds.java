// Replacement of the maker's helper library: the game's bounds.
package com.dranonor.minecraft.forge.math;

import com.dranonor.common.IntBounds;

public enum GameBounds {

  HEIGHT(0, 255);

  private final IntBounds bounds;

  GameBounds(int min, int max) {
    this.bounds = new IntBounds(min, max);
  }

  public IntBounds getIntBounds() {
    return bounds;
  }
}
