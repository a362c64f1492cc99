/*
 * Checks how Target parses and matches, using redstone ore in its unlit and lit states, a forge
 * gold tag and a diamond definition written by Target.definition. It lists lines that must give no
 * target, and checks that Definitions crosses prefixes with suffixes and resets them when forMod
 * switches mod.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranonor.minecraft.forge.configs.ColorARGB;
import com.dranonor.minecraft.forge.units.UnitId;

import example.Host;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.block.BlockState;
import net.minecraft.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

class TargetTest {

  private static final BlockState UNLIT = Host.state("redstone_ore");
  private static final BlockState LIT = UNLIT.with(BlockStateProperties.LIT, true);

  @Test
  void unitIdSelectsTheDefaultStateEveryStateOrTheStatesWithThePropertyValues() {
    // Both ':0' and no meta select only the unlit state.
    assertMatches("minecraft:redstone_ore:0, 0xffff0000", true, false);
    assertMatches("redstone_ore, 0xffff0000", true, false);
    for (String meta : new String[] {"*", "[]", "32767"}) assertMatches("redstone_ore:" + meta + ", 0xffff0000", true, true);
    assertMatches("minecraft:redstone_ore:[lit=true], 0xffff0000, red", false, true);
    // power is not a property of redstone ore, so this matches neither state.
    assertMatches("redstone_ore:[lit=true, power=3], 0xffff0000", false, false);
  }

  private static void assertMatches(String definition, boolean unlit, boolean lit) {
    Target target = Target.from(definition);
    assertTrue(target.exists(), definition);
    assertEquals(unlit, target.matches(UNLIT), definition);
    assertEquals(lit, target.matches(LIT), definition);
  }

  @Test
  void tagTargetMatchesEveryBlockOfTheTag() {
    Target gold = Target.from("#forge:ores/gold, 0xffffd700");
    assertTrue(gold.matches(Host.state("gold_ore")) && gold.matches(Host.state("nether_gold_ore")));
    assertFalse(gold.matches(Host.state("iron_ore")));
    assertEquals("ores/gold", gold.getName());
  }

  @Test
  void writtenDefinitionIsReadBackWithItsColourAndGroup() {
    Target target = Target.from(Target.definition(UnitId.from("minecraft", "diamond_ore", 0),
        ColorARGB.from(0xff3de0e5), "diamond"));
    assertTrue(target.matches(Host.state("diamond_ore")));
    assertEquals("diamond", target.getName());
    assertEquals("0xff3de0e5", target.getColor().toString());
    assertEquals("emerald_ore", Target.from("emerald_ore, 0xff00ff00").getName());
  }

  @Test
  void lineThatCantBeReadOrNamesNoKnownBlockGivesNoTarget() {
    // Each line fails a different check: no comma, an unreadable colour, meta 7, four words, a
    // property without a value, an unknown block and an unknown tag.
    for (String definition : new String[] {"diamond_ore", "diamond_ore, green", "diamond_ore:7, 0xff000000",
        "a:b:c:d, 0xff000000", "redstone_ore:[lit], 0xff000000", "mymod:mythril_ore, 0xff000000",
        "#forge:ores/mythril, 0xff000000"}) {
      assertFalse(Target.from(definition).exists(), definition);
    }
  }

  @Test
  void definitionsCrossPrefixesWithSuffixesAndResetThemForEachMod() {
    Definitions definitions = new Definitions("test_finder");
    // withMetaAll gives ':32767', and two prefixes times two suffixes give four ids, all in group
    // gem.
    definitions.forMod("mymod").withPrefixes("ore", "nether").withSuffixes("a", "b").withMetaAll()
        .addOre("ruby", Ore.from("gem", 0xffff0000));
    // The new forMod drops mymod's prefixes, suffixes and meta, so topaz gets ':0' and its own
    // name as its group.
    definitions.forMod("other").addOre("topaz", 0xff00ff00);
    // withNoDelimiters joins prefix and name without '_', giving 'orecoal'.
    definitions.forMod("third").withNoDelimiters().withOrePrefix().addOres(Ore.COAL);
    // Compared as sets, so the order of toArray doesn't matter.
    assertEquals(new HashSet<>(Arrays.asList(
        "mymod:ore_ruby_a:32767, 0xffff0000, gem", "mymod:ore_ruby_b:32767, 0xffff0000, gem",
        "mymod:nether_ruby_a:32767, 0xffff0000, gem", "mymod:nether_ruby_b:32767, 0xffff0000, gem",
        "other:topaz:0, 0xff00ff00, topaz", "third:orecoal:0, 0xff000000, coal")),
        new HashSet<>(Arrays.asList(definitions.toArray())));
  }
}
