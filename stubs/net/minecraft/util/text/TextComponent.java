// Stand-in for the game: a piece of text with a style.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {

  private TextFormatting style = TextFormatting.RESET;

  public TextComponent mergeStyle(TextFormatting style) {
    this.style = style;
    return this;
  }
}
