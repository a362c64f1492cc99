// Stand-in for the game: a player, whose tick ticks every item it carries.
package net.minecraft.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {

  public final List<ItemStack> inventory = new CopyOnWriteArrayList<>();

  public PlayerEntity(World world) {
    super(world, 1.8F);
  }

  @Override
  public void tick() {
    // Only carried items tick here; the game's player tick also runs movement, food and other
    // updates.
    for (int slot = 0; slot < inventory.size(); slot++) {
      ItemStack stack = inventory.get(slot);
      if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, false);
    }
    for (EquipmentSlotType slot : EquipmentSlotType.values()) {
      ItemStack stack = func_184582_a(slot);
      if (!stack.func_190926_b()) {
        stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot.ordinal(), slot == EquipmentSlotType.MAINHAND);
      }
    }
  }
}
