// Stand-in for the game: a dropped item, whose tick updates the item it holds.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {

  private final ItemStack stack;

  public ItemEntity(World world, ItemStack stack) {
    super(world, 0.25F);
    this.stack = stack;
  }

  public ItemStack func_92059_d() {
    return stack;
  }

  @Override
  public void tick() {
    if (!stack.func_190926_b()) stack.func_77973_b().onEntityItemUpdate(stack, this);
  }
}
