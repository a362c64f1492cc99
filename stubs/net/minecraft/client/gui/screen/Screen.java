// Stand-in for the game: a screen; here only whether shift is held, a flag the host sets.
package net.minecraft.client.gui.screen;

public class Screen {

  public static volatile boolean shiftDown;

  public static boolean func_231173_s_() {
    return shiftDown;
  }
}
