// Stand-in for the game: the slots an entity wears or holds items in.
package net.minecraft.inventory;

public enum EquipmentSlotType {
  MAINHAND,
  OFFHAND,
  FEET,
  LEGS,
  CHEST,
  HEAD
}
