/*
 * Checks that start-up merges each finder's built-in targets with the per-mod files under
 * config/adfinders/Targets. A gem_finder section in minecraft.toml replaces the built-in gem
 * targets, while a mineral_finder section in mymod.toml adds to the built-in mineral ones.
 * Unreadable lines and lines naming unknown blocks are dropped, and minecraft.toml is written back
 * with the built-in definitions it lacked.
 */
package com.dranonor.minecraft.mods.adfinders.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class TargetsTest {

  @Test
  void postInitMergesTheBuiltInTargetsWithTheUsersConfigFiles() throws IOException {
    Path targets = Paths.get("config", "adfinders", "Targets");
    Path vanilla = targets.resolve("minecraft.toml");
    Path added = targets.resolve("mymod.toml");
    Files.createDirectories(targets);
    Files.write(vanilla, ("[gem_finder]\ntargets = [\"emerald_ore, 0xff00ff00, green\", "
        + "\"mymod:mythril_ore, 0xff0000ff\", \"not a target\"]\n").getBytes(StandardCharsets.UTF_8));
    Files.write(added, "[mineral_finder]\ntargets = [\"#forge:ores/redstone, 0xffff0000, red\"]\n"
        .getBytes(StandardCharsets.UTF_8));
    try {
      Host.start();
      // The user's edit replaces the built-in gem targets; the unknown block and the bad line are left out.
      assertEquals(new HashSet<>(Arrays.asList("green")), FinderType.GEM.finder.getTargetGroups().keySet());
      assertEquals(new HashSet<>(Arrays.asList("ancient_debris", "iron", "gold")),
          FinderType.METAL.finder.getTargetGroups().keySet());
      // Two gold targets share one group, so one needle serves both.
      assertEquals(2, FinderType.METAL.finder.getTargetGroups().get("gold").size());
      assertEquals(new HashSet<>(Arrays.asList("coal", "redstone", "red")),
          FinderType.MINERAL.finder.getTargetGroups().keySet());
      String written = new String(Files.readAllBytes(vanilla), StandardCharsets.UTF_8);
      assertTrue(written.contains("\"minecraft:iron_ore:0, 0xffdeb887, iron\""), written);
    } finally {
      // Both files are removed even when an assertion fails.
      Files.delete(vanilla);
      Files.delete(added);
    }
  }
}
