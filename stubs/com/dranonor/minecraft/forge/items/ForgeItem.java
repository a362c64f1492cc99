// Replacement of the maker's helper library: an item named <mod id>:<key>, whose unit category is its key.
package com.dranonor.minecraft.forge.items;

import com.dranonor.minecraft.forge.core.ForgeMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ForgeItem extends Item {

  private final String unitCategory;

  public ForgeItem(ForgeMod mod, String key, Item.Properties properties) {
    super(properties);
    this.unitCategory = key;
    setRegistryName(mod.getId(), key);
  }

  public String getUnitCategory() {
    return unitCategory;
  }

  /** Its damage has reached its max damage. */
  public static boolean isBroken(ItemStack stack) {
    return stack.func_77952_i() >= stack.func_77958_k();
  }

  public static boolean notBroken(ItemStack stack) {
    return !isBroken(stack);
  }
}
