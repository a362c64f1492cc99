// Stand-in for the game: a piece of plain text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {

  private final String text;

  public StringTextComponent(String text) {
    this.text = text;
  }

  @Override
  public String getString() {
    return text;
  }
}
