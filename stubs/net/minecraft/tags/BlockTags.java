// Stand-in for the game and Forge: the block tags, forge:ores/<name> for each vanilla ore of the stand-in.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {

  private static ITagCollection<Block> collection;

  public static synchronized ITagCollection<Block> func_199896_a() {
    // Tags come from names ending in _ore, not data packs, so ancient_debris lacks Forge's
    // ores/netherite_scrap tag.
    if (collection == null) {
      Map<ResourceLocation, Set<Block>> ores = new HashMap<>();
      for (Block block : ForgeRegistries.BLOCKS.getValues()) {
        String path = block.getRegistryName().getPath();
        if (path.endsWith("_ore")) {
          String name = path.replaceFirst("^nether_", "").replaceFirst("_ore$", "");
          ores.computeIfAbsent(new ResourceLocation("forge", "ores/" + name), id -> new HashSet<>()).add(block);
        }
      }
      Map<ResourceLocation, ITag<Block>> tags = new HashMap<>();
      ores.forEach((id, blocks) -> tags.put(id, blocks::contains));
      collection = new ITagCollection<>(tags);
    }
    return collection;
  }
}
