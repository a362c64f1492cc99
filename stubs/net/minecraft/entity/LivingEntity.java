// Stand-in for the game: a living entity, with equipment slots and a body yaw.
package net.minecraft.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LivingEntity extends Entity {

  public float field_70761_aq;
  /**
   * The game keeps hands and armor in two lists, not a map.
   */
  private final Map<EquipmentSlotType, ItemStack> equipment = new ConcurrentHashMap<>();

  public LivingEntity(World world, float height) {
    super(world, height);
  }

  public ItemStack func_184582_a(EquipmentSlotType slot) {
    return equipment.getOrDefault(slot, ItemStack.EMPTY);
  }

  public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
    equipment.put(slot, stack);
  }
}
