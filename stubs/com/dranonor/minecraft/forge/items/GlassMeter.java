// Replacement of the maker's helper library: a meter item with a durability, worn in one slot, its name in its colour; it knows who carries each stack.
package com.dranonor.minecraft.forge.items;

import com.dranonor.minecraft.forge.configs.UnitConfig;
import com.dranonor.minecraft.forge.core.ForgeMod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class GlassMeter extends ForgeItem {

  /** Stack to carrier; ItemStack has no equals, so stacks key by identity. */
  protected final Map<ItemStack, Entity> carriers = new ConcurrentHashMap<>();
  private final EquipmentSlotType slot;
  private final TextFormatting color;

  public GlassMeter(ForgeMod mod, UnitConfig config, String key, Item.Properties properties, int durability,
      EquipmentSlotType slot, TextFormatting color) {
    super(mod, key, properties.func_200918_c(durability));
    this.slot = slot;
    this.color = color;
  }

  @Override
  public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
    return slot;
  }

  @Override
  public TranslationTextComponent getDisplayName(ItemStack stack) {
    TranslationTextComponent name = super.getDisplayName(stack);
    name.mergeStyle(color);
    return name;
  }
}
