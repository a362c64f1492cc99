/*
 * Exercises the finder's search through Host. A worn finder gets one needle per target group,
 * pointing to the nearest block in range, plus arrows to the nearest veins straight below and
 * above, and a deposit flag. Moving the carrier, or dropping the finder, searches again around the
 * new position. The renderer draws the arrow quad, then the needle quad, turned by the carrier's
 * yaw. Each test builds blocks, ticks, then reads the FinderState linked to the stack.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranonor.minecraft.mods.adfinders.init.FinderType;
import com.dranonor.minecraft.mods.adfinders.items.Finder;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import example.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class SearchTest {

  private static final BlockState DIAMOND = Host.state("diamond_ore");
  private static final BlockState EMERALD = Host.state("emerald_ore");
  private static final BlockState LAPIS = Host.state("lapis_ore");

  @Test
  void wornFinderFindsNeedlesAndArrowsAndSearchesAgainWhenTheCarrierMoves() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    host.setBlock(2, 63, 0, DIAMOND);
    // Farther away than (2, 63, 0), so it adds no second diamond needle.
    host.setBlock(4, 66, 0, DIAMOND);
    host.setBlock(-5, 64, -5, EMERALD);
    host.setBlock(7, 64, 0, LAPIS); // past the scan radius
    host.setBlock(0, 68, 3, LAPIS); // above the carrier's height + 2
    // Together with (0, 50, 0) this makes a two-block vein; the arrow reports its nearest block,
    // 64 - 51 = 13 below.
    host.setBlock(0, 51, 0, DIAMOND);
    host.setBlock(0, 50, 0, DIAMOND);
    host.setBlock(0, 70, 0, EMERALD); // one block is no vein
    host.setBlock(0, 90, 0, EMERALD);
    host.setBlock(0, 91, 0, EMERALD);
    ItemStack stack = host.wear("gem_finder");
    host.tick();

    FinderState state = Finder.findStateFor(stack).get();
    assertEquals(Arrays.asList(new BlockPos(-5, 64, -5), new BlockPos(2, 63, 0)), positions(state.getNeedles()));
    TargetLocation below = state.getArrows().get(Arrows.UNDERFOOT).getTargetLocation();
    assertEquals(new BlockPos(0, 51, 0), below.getPos());
    assertEquals(13, below.getDistance());
    assertEquals(new BlockPos(0, 90, 0), state.getArrows().get(Arrows.OVERHEAD).getTargetLocation().getPos());
    assertFalse(state.isDepositFound());

    // Moving three blocks east brings (7, 64, 0) into range; the same FinderState object is
    // updated, so the earlier reference sees the new needle.
    host.player.setPosition(3.5, 64, 0.5);
    host.tick();
    assertTrue(positions(state.getNeedles()).contains(new BlockPos(7, 64, 0)));
  }

  @Test
  void depositAlarmNeedsDepositMinSizeConnectedBlocks() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    for (int x = 1; x <= 5; x++) {
      // 5 by 3 makes 15 connected lapis blocks, one short of the gem finder's 16.
      for (int z = 0; z <= 2; z++) host.setBlock(x, 64, z, LAPIS);
    }
    ItemStack stack = host.wear("gem_finder");
    host.tick();
    FinderState state = Finder.findStateFor(stack).get();
    assertFalse(state.isDepositFound());

    host.setBlock(5, 65, 2, LAPIS); // the 16th
    // The move makes the finder search again, so the added block is counted.
    host.player.setPosition(0.5, 64, 1.5);
    host.tick();
    assertTrue(state.isDepositFound());
  }

  @Test
  void droppedFinderSearchesAroundItsItemEntity() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    host.setBlock(10, 65, 3, DIAMOND);
    ItemStack stack = new ItemStack(FinderType.GEM.finder);
    ItemEntity item = new ItemEntity(host.clientWorld, stack);
    item.setPosition(10.5, 64, 0.5);
    item.tick();
    // Waits for the search started by the entity's tick before reading the state.
    Host.awaitSearches();

    FinderState state = Finder.findStateFor(stack).get();
    assertSame(item, state.getCarrier());
    // The diamond is about 3 blocks from the item but more than 10 from the player, so the search
    // was centred on the entity.
    assertEquals(Arrays.asList(new BlockPos(10, 65, 3)), positions(state.getNeedles()));
  }

  @Test
  void rendererDrawsEachIndicatorAndTurnsTheNeedleWithTheCarriersYaw() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    host.setBlock(5, 64, 0, DIAMOND); // east of the carrier
    host.setBlock(0, 60, 0, DIAMOND);
    host.setBlock(0, 59, 0, DIAMOND);
    ItemStack stack = host.wear("gem_finder");
    host.tick();

    List<IVertexBuilder.Vertex> facingSouth = Host.render(stack);
    // Two quads of four vertices: 0-3 form the arrow to the vein at y 59-60, and 4-7 form the
    // needle.
    assertEquals(8, facingSouth.size()); // the arrow below, then the needle
    assertEquals(0x3d, facingSouth.get(4).red);
    assertNeedleTip(facingSouth, -1, 0); // the target is on the carrier's left
    host.player.field_70177_z = 90;
    assertNeedleTip(Host.render(stack), 0, -1); // and behind the carrier facing west
  }

  private static void assertNeedleTip(List<IVertexBuilder.Vertex> vertices, double x, double y) {
    // The midpoint of vertices 6 and 7, taken about (0.5, 0.5), gives the needle's direction; it
    // is normalised, so only the angle is compared, within 1e-4.
    double tipX = (vertices.get(6).x + vertices.get(7).x) / 2 - 0.5;
    double tipY = (vertices.get(6).y + vertices.get(7).y) / 2 - 0.5;
    assertEquals(x, tipX / Math.hypot(tipX, tipY), 1e-4);
    assertEquals(y, tipY / Math.hypot(tipX, tipY), 1e-4);
  }

  private static List<BlockPos> positions(List<Needle> needles) {
    List<BlockPos> positions = new ArrayList<>();
    for (Needle needle : needles) positions.add(needle.getTargetLocation().getPos());
    return positions;
  }
}
