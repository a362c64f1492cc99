// Stand-in for the game: a world in memory, blocks by position (air elsewhere) and entities by id.
package net.minecraft.world;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World {

  public final boolean field_72995_K;
  private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
  private final Map<Integer, Entity> entities = new ConcurrentHashMap<>();

  public World(boolean isRemote) {
    this.field_72995_K = isRemote;
  }

  public BlockState func_180495_p(BlockPos pos) {
    return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
  }

  /**
   * Always stores and returns true, with no height limit or neighbour updates as in the game.
   */
  public boolean func_175656_a(BlockPos pos, BlockState state) {
    blocks.put(pos, state);
    return true;
  }

  public Entity func_73045_a(int id) {
    return entities.get(id);
  }

  public void addEntity(Entity entity) {
    entities.put(entity.func_145782_y(), entity);
  }

  public Collection<Entity> getEntities() {
    return entities.values();
  }
}
