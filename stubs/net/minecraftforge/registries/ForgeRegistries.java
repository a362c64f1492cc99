// Stand-in for Forge: the game's block and item registries; the blocks hold the vanilla blocks of the stand-in.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;

public class ForgeRegistries {

  public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

  static {
    Blocks.VANILLA.forEach(BLOCKS::register);
  }
}
