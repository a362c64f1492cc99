// Replacement of the maker's helper library: an enum whose name is its constant's name in lower case.
package com.dranonor.minecraft.forge.configs;

import java.util.Locale;

public interface IForgeEnum {

  String name();

  default String getName() {
    return name().toLowerCase(Locale.ROOT);
  }
}
