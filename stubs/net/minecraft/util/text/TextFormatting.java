// Stand-in for the game: the text styles the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
  RESET,
  GREEN,
  YELLOW,
  RED,
  GRAY,
  GOLD,
  DARK_AQUA,
  DARK_PURPLE
}
