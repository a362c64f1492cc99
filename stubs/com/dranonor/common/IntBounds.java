// Replacement of the maker's helper library: a closed range of ints.
package com.dranonor.common;

public class IntBounds {

  private final int min;
  private final int max;

  public IntBounds(int min, int max) {
    this.min = min;
    this.max = max;
  }

  public IntBounds(int value) {
    this(value, value);
  }

  /** Wider by n on both sides. */
  public IntBounds extend(int n) {
    return new IntBounds(min - n, max + n);
  }

  /** Clipped into the other bounds. */
  public IntBounds fit(IntBounds other) {
    return new IntBounds(Math.max(min, other.min), Math.min(max, other.max));
  }

  public boolean encloses(int value) {
    return min <= value && value <= max;
  }

  public int getMin() {
    return min;
  }

  public int getMax() {
    return max;
  }
}
