/*
 * Tracks what one finder detects around the entity carrying it and refreshes that view on a
 * background thread. update starts a Searcher when none is running and records the time and
 * position; needsUpdate and isActual compare that record against the finder's intervals. Each
 * Searcher runs once. It scans the carrier's column up and down for veins, giving at most one
 * arrow per direction, and scans a box around the carrier for the nearest block of each target
 * group, giving the needles. It then tests the locations it found for a deposit. UpdateMsg relays
 * refresh requests from a client through the server to nearby clients.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.common.CommonTime;
import com.dranonor.common.IntBounds;
import com.dranonor.minecraft.forge.core.ForgeThread;
import com.dranonor.minecraft.forge.entities.ForgeEntity;
import com.dranonor.minecraft.forge.math.GameBounds;
import com.dranonor.minecraft.forge.math.Vect3d;
import com.dranonor.minecraft.forge.network.ForgeNetMsg;
import com.dranonor.minecraft.forge.world.GameWorld;
import com.dranonor.minecraft.mods.adfinders.AdFinders;
import com.dranonor.minecraft.mods.adfinders.items.Finder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class FinderState {


  public static class SharedData {

    public final int scanRadius;
    public final int pingDepth;
    public final int veinMinSize;
    public final int depositMinSize;

    public SharedData(int scanRadius, int pingDepth, int veinMinSize, int depositMinSize) {
      this.scanRadius = scanRadius;
      this.pingDepth = pingDepth;
      this.veinMinSize = veinMinSize;
      this.depositMinSize = depositMinSize;
    }

  }

  private final Finder finder;
  private Entity carrier;
  private CommonTime.Stamp lastUpdate;
  private BlockPos lastPosition;
  /**
   * Written from the searcher thread, so volatile makes the latest result visible to readers on
   * other threads.
   */
  private volatile boolean depositFound;
  private Searcher searcher;

  /**
   * The searcher replaces the whole map after each vein scan instead of editing it, so readers see
   * either the old set of arrows or the new one.
   */
  private volatile Map<Arrows, Arrows.Arrow> arrows
      = Collections.synchronizedMap(new EnumMap<>(Arrows.class));

  private volatile List<Needle> needles
      = Collections.synchronizedList(new ArrayList<>());

  public FinderState(Finder finder, Entity entity) {
    this.finder = finder;
    this.carrier = entity;
  }

  @Nullable
  protected CommonTime.Stamp getLastUpdate() {
    return lastUpdate;
  }

  @Nullable
  protected BlockPos getLastPos() {
    return lastPosition;
  }

  public Entity getCarrier() {
    return carrier;
  }

  public int getNeedlesCount() {
    return needles.size();
  }

  public int getTargetsCount() {
    return getNeedlesCount() + arrows.size();
  }

  public List<Needle> getNeedles() {
    return Collections.unmodifiableList(needles);
  }

  public Map<Arrows, Arrows.Arrow> getArrows() {
    return Collections.unmodifiableMap(arrows);
  }

  public boolean isDepositFound() {
    return this.depositFound;
  }

  /**
   * True before the first update and while less than STATE_TTL has passed since the last one.
   */
  public boolean isActual() {
    return getLastUpdate() == null ||
        CommonTime.Interval.passedFrom(getLastUpdate())
            .lessThan(Finder.STATE_TTL);
  }

  /**
   * Also true when the carrier has moved to another block, so moving triggers a rescan without
   * waiting for UPDATE_INTERVAL.
   */
  public boolean needsUpdate() {
    boolean isUpdateTime = getLastUpdate() == null ||
        CommonTime.Interval.passedFrom(getLastUpdate())
            .moreThan(Finder.UPDATE_INTERVAL);

    boolean entityMoved = !getCarrier().func_233580_cy_().equals(getLastPos());

    return isUpdateTime || entityMoved;
  }

  public void update(Entity carrier) {
    setCarrier(carrier);

    // At most one searcher runs per state; while one is alive, a further update only refreshes the
    // stamps below.
    if (searcher == null ||
        !searcher.isAlive()) {
      searcher = new Searcher();
    }

    // Stamped when the search starts rather than when it ends, so the intervals are measured from
    // the start of the last scan.
    lastPosition = getCarrier().func_233580_cy_();
    lastUpdate = CommonTime.Stamp.now();
  }


  protected class Searcher extends ForgeThread {

    private final Map<TargetLocation, Target> foundTargets = new ConcurrentHashMap<>();

    public Searcher() {
      start();
    }

    /**
     * Gives the rows the carrier's body occupies. The value read into height is truncated, and an
     * exact whole value is lowered by one so the top bound is not a row past the body. Example: at
     * block y 64, a height of 1.8 gives 64..65, and a height of 2.0 also gives 64..65.
     */
    public IntBounds getStartY() {
      int height = (int) getCarrier().func_213302_cg();

      if (height == getCarrier().func_213302_cg()) height--;

      int minY = getCarrier().func_233580_cy_().func_177956_o();
      int maxY = minY + height;

      return new IntBounds(minY, maxY);
    }

    public int getStartX() {
      return MathHelper.func_76128_c(getCarrier().func_226277_ct_());
    }

    public int getStartZ() {
      return MathHelper.func_76128_c(getCarrier().func_226281_cx_());
    }

    public World getWorld() {
      return getCarrier().func_130014_f_();
    }

    @Override
    public void run() {
      searchVeins();
      searchTargetsAround();
      searchDeposit();
    }

    private void searchVeins() {
      Map<Arrows, Arrows.Arrow> updatedArrows = new EnumMap<>(Arrows.class);

      Finder finder = getFinder();
      // Scan range is the body rows widened by the ping depth, clipped to the world height bounds.
      IntBounds boundsY = getStartY().extend(finder.getPingDepth()).fit(GameBounds.HEIGHT.getIntBounds());

      for (Arrows direction : Arrows.values()) {
        BlockState lastState = Blocks.field_150350_a.func_176223_P();
        // Overhead starts at the top body row and climbs, underfoot starts at the bottom row and
        // descends. The break below keeps only the first qualifying vein in each direction.
        int startY = direction == Arrows.OVERHEAD ? getStartY().getMax() : getStartY().getMin();

        for (int y = startY; boundsY.encloses(y); y += direction.step) {
          int veinSize = 0;
          Target foundTarget = null;

          BlockPos pos = new BlockPos(getStartX(), y, getStartZ());
          BlockState state = getWorld().func_180495_p(pos);

          // Runs of identical states are tested once. lastState advances on every state, air
          // included, so a block of the same kind beyond a gap is tested again.
          BlockState previousState = lastState;
          lastState = state;
          if (state != previousState &&
              state.func_185904_a() != Material.field_151579_a) {

            for (Target target : getFinder().getAllTargets()) {
              if (target.matches(state)) {
                // A match counts only if its connected group reaches veinMinSize, so lone blocks
                // are ignored; the first target that qualifies wins.
                veinSize = countNeighbours(target, pos,
                    finder.getVeinMinSize(), new ArrayList<>());

                if (veinSize >= finder.getVeinMinSize()) {
                  foundTarget = target;
                  break;
                }
              }
            }
          }

          // A direction where no vein is found gets no entry, so its arrow disappears from the
          // map.
          if (foundTarget == null) {
            continue;
          }

          // Measured in rows from the scan start; for example, an underfoot vein at y 58 found
          // from a start of 64 gives 6.
          int dist = Math.abs(y - startY);

          TargetLocation location = TargetLocation.from(pos, dist);
          updatedArrows.put(direction, direction.create(foundTarget.getColor(), location));
          // Recorded so that searchDeposit can test this vein later in the same run.
          foundTargets.put(location, foundTarget);

          break;
        }
      }

      synchronized (arrows) {
        arrows = updatedArrows;
      }
    }

    private void searchTargetsAround() {
      List<Needle> updatedNeedles = new ArrayList<>();

      Finder finder = getFinder();
      Vect3d finderPos = ForgeEntity.getCenterPosition(getCarrier());

      // The box spans the scan radius around the carrier's column and the body rows widened by
      // VERT_RANGE, clipped to the world height. Every block in it is read once for each target
      // group.
      IntBounds rangeY = getStartY().extend(Finder.VERT_RANGE).fit(GameBounds.HEIGHT.getIntBounds());
      IntBounds rangeX = new IntBounds(getStartX()).extend(finder.getScanRadius());
      IntBounds rangeZ = new IntBounds(getStartZ()).extend(finder.getScanRadius());

      // One needle per group: the matching block of any of the group's targets that lies nearest,
      // measured from the carrier's center to the block's center.
      for (List<Target> group : getFinder().getTargetGroups().values()) {
        Target nearestTarget = null;
        BlockPos nearestPos = null;

        double minDistance = Double.MAX_VALUE;

        for (int y = rangeY.getMin(); y <= rangeY.getMax(); y++) {
          for (int z = rangeZ.getMin(); z <= rangeZ.getMax(); z++) {
            for (int x = rangeX.getMin(); x <= rangeX.getMax(); x++) {
              BlockPos pos = new BlockPos(x, y, z);
              BlockState state = getWorld().func_180495_p(pos);

              for (Target target : group) {
                if (target.matches(state)) {
                  double distance = finderPos.distance(GameWorld.getBlockCenter(pos));
                  // The strict comparison keeps the first of equally near blocks, in y, then z,
                  // then x loop order.
                  if (distance < minDistance) {
                    nearestPos = pos;
                    nearestTarget = target;
                    minDistance = distance;
                  }
                }
              }

            }
          }
        }

        if (nearestTarget != null &&
            nearestPos != null) {
          TargetLocation location = TargetLocation.from(nearestPos, minDistance);
          updatedNeedles.add(new Needle(nearestTarget.getColor(), location));
          foundTargets.put(location, nearestTarget);
        }
      }

      // Sorted before publishing, so readers receive the needles already in the comparator's
      // order.
      Collections.sort(updatedNeedles, Needle.SORTING_COMPARATOR);

      synchronized (needles) {
        needles = updatedNeedles;
      }
    }

    /**
     * Only the locations this run found are tested, not every scanned block; the first whose
     * connected group reaches depositMinSize sets the flag.
     */
    private void searchDeposit() {
      int minSize = getFinder().getDepositMinSize();

      for (Map.Entry<TargetLocation, Target> e : foundTargets.entrySet()) {
        Target target = e.getValue();
        BlockPos pos = e.getKey().getPos();
        int size = countNeighbours(target, pos, minSize, new ArrayList<>());
        if (size >= minSize) {
          depositFound = true;
          return;
        }
      }

      depositFound = false;
    }

    // Counts connected matching blocks starting at startPos, stopping once maxNeighbours is reached
    private int countNeighbours(Target target, BlockPos startPos, int maxNeighbours, List<BlockPos> foundList) {
      // startPos is counted without being matched, so callers pass a position already known to
      // match. The walk is depth-first over the six faces: the shared foundList stops revisits,
      // and each recursive call gets only the remaining budget, so the result never exceeds
      // maxNeighbours when that is at least 1. Example: a budget of 3 on a straight run of 5
      // matching blocks returns 3.
      int count = 1;
      foundList.add(startPos);

      for (Direction side : Direction.values()) {
        if (count >= maxNeighbours) {
          break;
        }

        BlockPos pos = startPos.func_177972_a(side);

        if (target.matches(getWorld().func_180495_p(pos)) &&
            !foundList.contains(pos)) {
          count += countNeighbours(target, pos, maxNeighbours - count, foundList);
        }
      }

      return count;
    }

  }

  public Finder getFinder() {
    return finder;
  }

  protected void setCarrier(Entity entity) {
    this.carrier = entity;
  }


  /**
   * Carries an entity id and an equipment slot rather than the stack, so each receiver reads the
   * finder from its own copy of that entity.
   */
  public static class UpdateMsg extends ForgeNetMsg<UpdateMsg> {

    public int livingId;
    public EquipmentSlotType slot;

    /**
     * Empty instance that create returns; its fields stay at their defaults.
     */
    public UpdateMsg() {

    }

    public UpdateMsg(LivingEntity entity, EquipmentSlotType slot) {
      this.livingId = entity.func_145782_y();
      this.slot = slot;
    }

    @Override
    public UpdateMsg create() {
      return new UpdateMsg();
    }

    public void sendToServer() {
      AdFinders.getInstance().getConnection()
          .sendToServer(this);
    }

    /**
     * Acts only on a server world, sending to players within the maximum of Finder.SEARCH_BOUNDS
     * around the entity's block position.
     */
    protected void sendToAllAround(Entity entity) {
      World world = entity.func_130014_f_();

      if (world instanceof IServerWorld) {
        AdFinders.getInstance().getConnection()
            .sendToAllAround(this, (IServerWorld) world,
                entity.func_233580_cy_(),
                Finder.SEARCH_BOUNDS.getMax());
      }
    }

    @Override
    public void handle(World world, PlayerEntity player) {
      Entity entity = world.func_73045_a(livingId);

      if (entity instanceof LivingEntity) {
        LivingEntity living = (LivingEntity) entity;

        ItemStack stack = living.func_184582_a(slot);

        Finder.getFinderItem(stack)
            .ifPresent(finder -> {
              if (GameWorld.isServerSide(world)) {
                sendToAllAround(living);
              } else {
                finder.updateState(stack, living);
              }
            });
      }
    }
  }

}
