// Replacement of the maker's helper library: a colour packed as 0xaarrggbb, and its text.
package com.dranonor.minecraft.forge.configs;

public class ColorARGB {

  private final int argb;

  private ColorARGB(int argb) {
    this.argb = argb;
  }

  public static ColorARGB from(int argb) {
    return new ColorARGB(argb);
  }

  /** Reads the text that toString writes, "0xaarrggbb". */
  public static ColorARGB from(String text) {
    String hex = text.trim();
    if (!hex.regionMatches(true, 0, "0x", 0, 2)) throw new NumberFormatException("Not a 0xaarrggbb colour: " + text);
    return new ColorARGB((int) Long.parseLong(hex.substring(2), 16));
  }

  public int getAlpha() {
    return argb >>> 24;
  }

  public int getRed() {
    return (argb >> 16) & 0xFF;
  }

  public int getGreen() {
    return (argb >> 8) & 0xFF;
  }

  public int getBlue() {
    return argb & 0xFF;
  }

  @Override
  public String toString() {
    return String.format("0x%08x", argb);
  }
}
