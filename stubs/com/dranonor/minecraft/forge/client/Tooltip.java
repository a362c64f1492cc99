// Replacement of the maker's helper library: tooltip lines, each translated from tooltip.<mod id>.<name>.<key>.
package com.dranonor.minecraft.forge.client;

import com.dranonor.minecraft.forge.core.ForgeMod;

import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class Tooltip {

  private final String prefix;
  private final List<ITextComponent> lines;

  private Tooltip(String prefix, List<ITextComponent> lines) {
    this.prefix = prefix;
    this.lines = lines;
  }

  public static Tooltip of(ForgeMod mod, String name, List<ITextComponent> lines) {
    return new Tooltip("tooltip." + mod.getId() + "." + name + ".", lines);
  }

  /** One line in textStyle, its arguments in argStyle. */
  public Tooltip add(String key, TextFormatting textStyle, TextFormatting argStyle, Object... args) {
    Object[] styledArgs = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      styledArgs[i] = new StringTextComponent(String.valueOf(args[i])).mergeStyle(argStyle);
    }
    lines.add(new TranslationTextComponent(prefix + key, styledArgs).mergeStyle(textStyle));
    return this;
  }

  public Tooltip add(TextFormatting style, String key, Object... args) {
    return add(key, style, style, args);
  }
}
