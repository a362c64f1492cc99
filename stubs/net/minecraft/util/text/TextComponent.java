// Stand-in for the game: a piece of text; its style is taken but not kept, as nothing here shows styles.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {

  public TextComponent mergeStyle(TextFormatting style) {
    return this;
  }
}
