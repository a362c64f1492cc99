/*
 * Tests the Finder item through Host. The tests cover which stacks get a FinderState, the broken
 * and alarmed model properties, built-in models and tooltips. They also cover relaying a client's
 * update through the server, syncing definitions and settings at login, and the Cleaner that drops
 * stale links and states.
 */
package com.dranonor.minecraft.mods.adfinders.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranonor.minecraft.mods.adfinders.AdFinders;
import com.dranonor.minecraft.mods.adfinders.finder.FinderState;
import com.dranonor.minecraft.mods.adfinders.init.FinderType;

import example.Host;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class FinderTest {

  @Test
  void brokenFinderGetsNoStateAndReportsBroken() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    host.setBlock(1, 64, 0, Host.state("diamond_ore"));
    ItemStack stack = host.wear("gem_finder");
    // At 3 the finder still works; the second stack below, set to 4, reports broken.
    stack.func_196085_b(3);
    host.tick();
    assertTrue(Finder.findStateFor(stack).isPresent());
    assertEquals(0f, Host.property(stack, "broken"));

    ItemStack broken = host.wear("gem_finder");
    broken.func_196085_b(4);
    host.tick();
    assertFalse(Finder.findStateFor(broken).isPresent());
    assertEquals(1f, Host.property(broken, "broken"));
    // A broken finder has no state, so its alarm reads 0 even with a diamond beside it.
    assertEquals(0f, Host.property(broken, "alarmed"));
  }

  @Test
  void itemModelsAreBuiltInAndReportTheDepositAlarm() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    for (FinderType type : FinderType.values()) {
      assertTrue(Host.MODELS.get(type.finder.getRegistryName()).isBuiltInRenderer());
    }
    for (int y = 60; y <= 67; y++) {
      // Eight levels by four columns make 32 connected coal blocks.
      for (int z = 0; z <= 3; z++) host.setBlock(2, y, z, Host.state("coal_ore")); // 32, the mineral deposit size
    }
    ItemStack stack = host.wear("mineral_finder");
    // Before the first tick no search has run, so the alarm is off.
    assertEquals(0f, Host.property(stack, "alarmed"));
    host.tick();
    assertEquals(1f, Host.property(stack, "alarmed"));
  }

  @Test
  void tooltipAppearsAfterATickAndShowsTheLegendWithShiftHeld() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    ItemStack stack = host.wear("metal_finder");
    // No tooltip appears until a tick has run the finder; with shift held, the legend replaces the
    // settings lines.
    assertEquals(Collections.emptyList(), host.tooltip(stack, false));
    host.tick();
    assertEquals(Arrays.asList("Scan radius: 8", "Ping depth: 48", "Hold Left Shift for more info"),
        host.tooltip(stack, false));
    assertEquals(Arrays.asList("Needles point to the nearest ore of each kind around",
        "Arrows point to the nearest ore veins straight above and below",
        "Red lights mean a large ore deposit is near"), host.tooltip(stack, true));
  }

  @Test
  void serverRelaysAClientsUpdateToTheClientsAround() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    LivingEntity onServer = new LivingEntity(host.serverWorld, 1.95F);
    LivingEntity onClient = new LivingEntity(host.clientWorld, 1.95F);
    // Sharing one id lets the update sent for the client entity name the entity the server knows.
    onClient.setEntityId(onServer.func_145782_y());
    for (LivingEntity entity : Arrays.asList(onServer, onClient)) {
      entity.setPosition(3.5, 64, 0.5);
      entity.field_70170_p.addEntity(entity);
      entity.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(FinderType.GEM.finder));
    }
    new FinderState.UpdateMsg(onClient, EquipmentSlotType.HEAD).sendToServer();
    Host.awaitSearches();
    assertSame(onClient, Finder.findStateFor(onClient.func_184582_a(EquipmentSlotType.HEAD)).get().getCarrier());
    // Only the client-side stack ends up with a state; the server's copy stays without one.
    assertFalse(Finder.findStateFor(onServer.func_184582_a(EquipmentSlotType.HEAD)).isPresent());
  }

  @Test
  void serverLoginGivesTheClientTheServersDefinitionsAndSettings() {
    Host host = new Host(0.5, 64, 0.5);
    Finder finder = FinderType.MINERAL.finder;
    // Empties the mineral finder's targets, so only the login sync can refill them.
    finder.syncTargetsWith(new String[0]);
    FinderType.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(host.player)); // the client's login sends nothing
    assertEquals(0, finder.getAllTargets().size());
    FinderType.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(host.serverPlayer));
    assertEquals(new HashSet<>(Arrays.asList("coal", "redstone")), finder.getTargetGroups().keySet());

    // Server and client share the finder here, so a server with other settings is sent by hand.
    Finder.SyncClientMsg fromServer = new Finder.SyncClientMsg(FinderType.MINERAL);
    // A value set by hand and then sent shows that the client finder takes the server's scan
    // radius.
    fromServer.scanRadius = 12;
    AdFinders.getInstance().getConnection().sendToPlayer(fromServer, host.serverPlayer);
    assertEquals(12, finder.getScanRadius());
  }

  @Test
  void cleanerDropsLinksOfStacksNoLongerHeldThenStatesNotUpdatedFor5s() throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    ItemStack stack = host.wear("gem_finder");
    host.tick();
    Finder finder = FinderType.GEM.finder;
    host.player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.EMPTY);
    // The first pass finds the stack no longer held and unlinks it, but keeps the player's state,
    // which was updated less than 5 s ago.
    finder.new Cleaner(Finder.UPDATE_INTERVAL);
    assertFalse(Finder.findStateFor(stack).isPresent());
    assertTrue(finder.getFinderStates().containsKey(host.player));

    // Waits just past 5 s, so the second pass finds the player's state stale and removes it.
    Thread.sleep(5100);
    finder.new Cleaner(Finder.UPDATE_INTERVAL);
    assertFalse(finder.getFinderStates().containsKey(host.player));
  }
}
