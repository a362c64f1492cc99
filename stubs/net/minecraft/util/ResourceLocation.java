// Stand-in for the game: a namespaced name, "minecraft" when none is given.
package net.minecraft.util;

import java.util.Objects;

public class ResourceLocation {

  private final String namespace;
  private final String path;

  public ResourceLocation(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }

  /**
   * Names aren't validated as in the game, and ":x" gets an empty namespace, not minecraft.
   */
  public ResourceLocation(String location) {
    this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
        location.substring(location.indexOf(':') + 1));
  }

  public String getNamespace() {
    return namespace;
  }

  public String getPath() {
    return path;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ResourceLocation && toString().equals(obj.toString());
  }

  @Override
  public int hashCode() {
    return Objects.hash(namespace, path);
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
