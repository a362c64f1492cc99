/*
 * Checks the mod's start-up. Each finder type's item must be registered as
 * adfinders:<name>_finder, and each type gets its own settings file beside gem.toml. A pre-written
 * gem.toml with out-of-range values is clamped (scanRadius 100 to 64, pingDepth 0 to 1), completed
 * with its missing keys and written back, while the metal finder keeps its radius of 8.
 */
package com.dranonor.minecraft.mods.adfinders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranonor.minecraft.mods.adfinders.init.FinderType;

import example.Host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class AdFindersTest {

  @Test
  void loadRegistersTheFindersAndWritesTheirSettingsBroughtIntoBounds() throws IOException {
    Path gem = Paths.get("config", "adfinders", "Finders", "gem.toml");
    Files.createDirectories(gem.getParent());
    Files.write(gem, "[gem_finder]\nscanRadius = 100\npingDepth = 0\n".getBytes(StandardCharsets.UTF_8));
    try {
      Host.start();
      for (FinderType type : FinderType.values()) {
        assertSame(type.finder, ForgeRegistries.ITEMS.getValue(new ResourceLocation("adfinders", type.getName() + "_finder")));
        assertTrue(Files.exists(gem.resolveSibling(type.getName() + ".toml")));
      }
      assertEquals(64, FinderType.GEM.finder.getScanRadius());
      assertEquals(1, FinderType.GEM.finder.getPingDepth());
      assertEquals(16, FinderType.GEM.finder.getDepositMinSize());
      String written = new String(Files.readAllBytes(gem), StandardCharsets.UTF_8);
      // veinMinSize and depositMinSize were absent from the file written above, so finding them
      // shows that defaults are added when the file is saved.
      assertTrue(written.contains("scanRadius = 64") && written.contains("pingDepth = 1")
          && written.contains("veinMinSize = 2") && written.contains("depositMinSize = 16"), written);
      assertEquals(8, FinderType.METAL.finder.getScanRadius());
    } finally {
      // Deletes the file even when an assertion fails.
      Files.delete(gem);
    }
  }
}
