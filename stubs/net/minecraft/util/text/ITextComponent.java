// Stand-in for the game: a piece of text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {

  /** The text without its styles. */
  String getString();
}
