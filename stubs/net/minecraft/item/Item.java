// Stand-in for the game and Forge: an item, the calls the game makes on it, and its properties.
package net.minecraft.item;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {

  private final int maxDamage;
  private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;
  private ItemStackTileEntityRenderer renderer;

  public Item(Properties properties) {
    this.maxDamage = properties.maxDamage;
    this.ister = properties.ister;
  }

  public int getMaxDamage() {
    return maxDamage;
  }

  /** Called each tick for a stack that an entity carries. */
  public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
  }

  /** Called each tick for a stack that lies in the world; true stops the item entity's own update. */
  public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
    return false;
  }

  public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> lines, ITooltipFlag flag) {
  }

  @Nullable
  public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
    return null;
  }

  public TranslationTextComponent getDisplayName(ItemStack stack) {
    return new TranslationTextComponent("item." + getRegistryName().getNamespace() + "." + getRegistryName().getPath());
  }

  public synchronized ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
    try {
      // With no renderer supplier this throws, unlike Forge, which falls back to the game's
      // default item renderer.
      if (renderer == null) renderer = ister.get().call();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return renderer;
  }

  public static class Properties {

    private int maxDamage;
    private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

    public Properties func_200916_a(ItemGroup group) {
      // The tab is ignored here; the game stores it on the item.
      return this;
    }

    public Properties func_200918_c(int maxDamage) {
      this.maxDamage = maxDamage;
      return this;
    }

    public Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
      this.ister = ister;
      return this;
    }
  }
}
