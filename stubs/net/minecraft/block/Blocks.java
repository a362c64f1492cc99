// Stand-in for the game: air, stone and the vanilla ores that the finders look for.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.state.properties.BlockStateProperties;

public class Blocks {

  /**
   * The game's class has no such list, and here it holds only air, stone and some ores.
   */
  public static final List<Block> VANILLA = new ArrayList<>();

  public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
  public static final Block STONE = register("stone", new Block(Material.ROCK));

  static {
    register("redstone_ore", new Block(Material.ROCK, BlockStateProperties.LIT));
    for (String name : new String[] {"coal_ore", "iron_ore", "gold_ore", "nether_gold_ore", "ancient_debris",
        "diamond_ore", "emerald_ore", "lapis_ore", "nether_quartz_ore"}) {
      register(name, new Block(Material.ROCK));
    }
  }

  private static Block register(String name, Block block) {
    block.setRegistryName("minecraft", name);
    VANILLA.add(block);
    return block;
  }
}
