// Stand-in for the game: an entity with an id, a position, a height and a yaw.
package net.minecraft.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Entity {

  private static final AtomicInteger NEXT_ID = new AtomicInteger();

  public final World field_70170_p;
  public float field_70177_z;
  private final float height;
  private int id = NEXT_ID.incrementAndGet();
  private volatile double x, y, z;

  /**
   * Takes a world and a height, unlike the game, whose entities take a type and get their size
   * from it.
   */
  public Entity(World world, float height) {
    this.field_70170_p = world;
    this.height = height;
  }

  public World func_130014_f_() {
    return field_70170_p;
  }

  public int func_145782_y() {
    return id;
  }

  public void setEntityId(int id) {
    this.id = id;
  }

  public float func_213302_cg() {
    return height;
  }

  public double func_226277_ct_() {
    return x;
  }

  public double func_226278_cu_() {
    return y;
  }

  public double func_226281_cx_() {
    return z;
  }

  public void setPosition(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public BlockPos func_233580_cy_() {
    return new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
  }

  /** One game tick of this entity. */
  public void tick() {
  }
}
