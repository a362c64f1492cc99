// Stand-in for the game: whether a tooltip shows its advanced lines.
package net.minecraft.client.util;

public interface ITooltipFlag {

  enum TooltipFlags implements ITooltipFlag {
    NORMAL,
    ADVANCED
  }
}
