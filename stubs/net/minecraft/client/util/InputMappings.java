// Stand-in for the game: keyboard inputs by name, each shown by a name made from its own.
package net.minecraft.client.util;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class InputMappings {

  public static Input func_197955_a(String name) {
    return new Input(name);
  }

  public static class Input {

    private final String name;

    private Input(String name) {
      this.name = name;
    }

    /** "key.keyboard.left.shift" is shown as "Left Shift". */
    public ITextComponent func_237520_d_() {
      StringBuilder shown = new StringBuilder();
      for (String word : name.replaceFirst("^key\\.keyboard\\.", "").split("\\.")) {
        if (shown.length() > 0) shown.append(' ');
        shown.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
      }
      return new StringTextComponent(shown.toString());
    }
  }
}
