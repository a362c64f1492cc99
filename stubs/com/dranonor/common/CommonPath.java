// Replacement of the maker's helper library: file names and paths.
package com.dranonor.common;

import java.nio.file.Path;

public class CommonPath {

  /** Replaces each character that a file name can't hold. */
  public static String replaceReservedCharsWith(String name, String replacement) {
    return name.replaceAll("[<>:\"/\\\\|?*\\x00-\\x1F]", replacement);
  }

  /** The file's name without its extension. */
  public static String getFileNameOnly(Path path) {
    String name = path.getFileName().toString();
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }
}
