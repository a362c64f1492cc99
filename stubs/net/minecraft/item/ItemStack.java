// Stand-in for the game: a stack of an item with its damage; no equals, so maps key stacks by identity.
package net.minecraft.item;

public class ItemStack {

  public static final ItemStack EMPTY = new ItemStack(null);

  private final Item item;
  private int damage;

  public ItemStack(Item item) {
    this.item = item;
  }

  public boolean func_190926_b() {
    return item == null;
  }

  public Item func_77973_b() {
    return item;
  }

  public int func_77952_i() {
    return damage;
  }

  public void func_196085_b(int damage) {
    this.damage = damage;
  }

  public int func_77958_k() {
    return item.getMaxDamage();
  }
}
