// Replacement of the maker's helper library: entity helpers.
package com.dranonor.minecraft.forge.entities;

import com.dranonor.minecraft.forge.math.Vect3d;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ForgeEntity {

  public static boolean isClientSide(Entity entity) {
    return entity.func_130014_f_().field_72995_K;
  }

  public static Vect3d getCenterPosition(Entity entity) {
    return new Vect3d(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_213302_cg() / 2.0,
        entity.func_226281_cx_());
  }

  /** Whether the entity holds this very stack: in an equipment slot, in a player's inventory, or as a dropped item. */
  public static boolean hasStack(Entity entity, ItemStack stack) {
    if (entity instanceof ItemEntity) return ((ItemEntity) entity).func_92059_d() == stack;
    if (entity instanceof LivingEntity) {
      for (EquipmentSlotType slot : EquipmentSlotType.values()) {
        if (((LivingEntity) entity).func_184582_a(slot) == stack) return true;
      }
    }
    if (entity instanceof PlayerEntity) {
      for (ItemStack carried : ((PlayerEntity) entity).inventory) {
        if (carried == stack) return true;
      }
    }
    return false;
  }
}
