// Stand-in for Forge: the sides a class or member belongs to.
package net.minecraftforge.api.distmarker;

public enum Dist {
  CLIENT,
  DEDICATED_SERVER
}
