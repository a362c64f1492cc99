/*
 * Builds lists of target definition strings for one finder, kept per mod id, and then reconciles
 * them with a config file for each mod. Callers choose a mod with forMod, set prefixes, suffixes,
 * the delimiter and the default meta, and then call the addOre variants. Each ore expands into one
 * string for every prefix and suffix pair. syncWithConfigs writes those lists into the config
 * files as defaults and then replaces them with what the files hold. toArray flattens all the
 * lists into one array.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.common.CommonPath;
import com.dranonor.common.CommonString;
import com.dranonor.minecraft.forge.configs.ColorARGB;
import com.dranonor.minecraft.forge.configs.UnitConfig;
import com.dranonor.minecraft.forge.units.UnitId;
import com.dranonor.minecraft.mods.adfinders.AdFinders;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class Definitions {

  private final static String NAME_ORE = "ore";
  private final static String DEFAULT_DELIMITER = "_";

  private final String finderName;
  private String modId;
  private String delimiter;
  private int defaultMeta;

  /**
   * Config subfolder names; toString lowercases the constant and then capitalizes its first char,
   * so TARGETS becomes "Targets".
   */
  public enum Folders {

    TARGETS,
    DEFAULT,
    USER;

    @Override
    public String toString() {
      return CommonString.capitalizeFirstChar(name().toLowerCase(Locale.ROOT));
    }
  }

  private final List<String> prefixes = new ArrayList<>();
  private final List<String> suffixes = new ArrayList<>();
  /**
   * Keyed by the mod id with reserved path characters replaced by "_", so ids that differ only in
   * such characters share one list and one config.
   */
  private final Map<String, List<String>> definitions = new HashMap<>();

  public Definitions(String finderName) {
    this.finderName = finderName;
    // Starts on the vanilla namespace, so ores can be added before any forMod call.
    _forMod("minecraft");
  }

  private static String properModId(String modId) {
    return CommonPath.replaceReservedCharsWith(modId, "_");
  }

  /**
   * Resets every per-mod setting, so prefixes or a delimiter set for one mod never carry over to
   * the next. An existing list for the mod is kept, so selecting a mod twice appends to its list
   * rather than replacing it.
   */
  private Definitions _forMod(String modId) {
    this.modId = modId;
    delimiter = DEFAULT_DELIMITER;
    defaultMeta = 0;
    prefixes.clear();
    suffixes.clear();
    createAbsentDefList(modId);
    return this;
  }

  private void createAbsentDefList(String modId) {
    if (getDefinitionsList(modId) == null) {
      putDefinitionsList(modId, new ArrayList<>());
    }
  }

  public Definitions forMod(String modId) {
    return _forMod(modId);
  }

  @Nullable
  private List<String> getDefinitionsList(String modId) {
    return definitions.get(properModId(modId));
  }

  private void putDefinitionsList(String modId, List<String> list) {
    definitions.put(properModId(modId), list);
  }

  public Definitions withPrefixes(String... prefixes) {
    this.prefixes.clear();
    for (String pre : prefixes) {
      this.prefixes.add(pre);
    }
    return this;
  }

  public Definitions withSuffixes(String... suffixes) {
    this.suffixes.clear();
    for (String suf : suffixes) {
      this.suffixes.add(suf);
    }
    return this;
  }

  public Definitions withOrePrefix() {
    return withPrefixes(NAME_ORE);
  }

  public Definitions withOreSuffix() {
    return withSuffixes(NAME_ORE);
  }

  public Definitions withDelimiter(String delimiter) {
    this.delimiter = delimiter;
    return this;
  }

  public Definitions withNoDelimiters() {
    this.delimiter = "";
    return this;
  }

  /**
   * Affects only the addOre calls made afterwards that take no explicit meta.
   */
  public Definitions withMetaAll() {
    this.defaultMeta = 32767;
    return this;
  }

  public Definitions withDefaultMeta() {
    this.defaultMeta = 0;
    return this;
  }

  public Definitions addOre(String regName, int argb) {
    return addOre(new Ore(regName, argb));
  }

  public Definitions addOre(Ore ore) {
    return addOre(ore.getName(), ore);
  }

  public Definitions addOre(String regName, Ore ore) {
    return addOre(regName, defaultMeta, ore);
  }

  public Definitions addOre(int meta, Ore ore) {
    return addOre(ore.getName(), meta, ore);
  }

  public Definitions addOre(String regName, int meta, Ore ore) {
    return addOre(regName, meta, ore.getARGB(), ore.getName());
  }

  public Definitions addOres(Ore... ores) {
    for (Ore ore : ores) {
      addOre(defaultMeta, ore);
    }
    return this;
  }

  protected Definitions addOre(String regName, int meta, int colorARGB, String targetName) {
    ColorARGB color = ColorARGB.from(colorARGB);

    // An empty prefix or suffix list gets a single "" entry so the nested loops still run once.
    // That entry stays until withPrefixes, withSuffixes or forMod clears it. Example: prefixes
    // "ore" and "dense" with suffixes "a" and "b" give four definitions for one ore.
    if (prefixes.isEmpty()) {
      prefixes.add("");
    }

    if (suffixes.isEmpty()) {
      suffixes.add("");
    }

    // Not null here, because the constructor and forMod create the current mod's list.
    List<String> list = getDefinitionsList(modId);

    for (String prefix : prefixes) {
      for (String suffix : suffixes) {
        list.add(definition(prefix, regName, suffix, meta, color, targetName));
      }
    }

    return this;
  }

  /**
   * Must run after all addOre calls, because the lists built so far become the config defaults.
   * Afterwards each list holds exactly what the config returned, so entries in a file take
   * precedence over entries built in code.
   */
  public void syncWithConfigs() {
    Path dir = AdFinders.getInstance().getConfigsDir().resolve(Folders.TARGETS.toString());

    // A config file with no matching list in code gets an empty one, so mod ids present only as
    // files are still loaded.
    for (Path path : UnitConfig.listCustomConfigs(dir, null)) {
      String cfgModId = CommonPath.getFileNameOnly(path);
      createAbsentDefList(cfgModId);
    }

    for (Map.Entry<String, List<String>> e : definitions.entrySet()) {
      String cfgModId = e.getKey();
      List<String> defList = e.getValue();

      // One config per mod id; the finder name and "targets" locate the array inside it, and the
      // current list is the default value.
      UnitConfig config = UnitConfig.in(dir, cfgModId);

      String[] defArray = UnitConfig.getStrArray(
          config,
          finderName,
          "targets",
          defList.toArray(new String[0]),
          "List of all blocks the finder should be looking for.\n" +
              "The format is <unitId>, <colorARGB> [, <groupName>]\n" +
              "\n" +
              "Id is a basic unit (block or item) identifier in <modId:unitName:meta> format.\n" +
              "ModId can be omitted for vanilla items. Meta can be omitted too if it equals 0.\n" +
              "UnitName must be lowercase, words separated by '_', words order - from private to common (example: black_iron_ore).\n" +
              "Use '*' char or '[]' as meta value to specify all possible values (all block states).\n" +
              "To define multiple block states, you can use block properties. The format is <modId:blockName:[prop1=value1, prop2=value2]>\n" +
              "Also you may use tags. The format is <#modId:tagPath> (example: #forge:ores/copper).\n" +
              "\n" +
              "Color in ARGB (Alpha, Red, Green, Blue) hex format (0xaarrggbb)\n" +
              "\n" +
              "Group name is necessary for having one needle for each ore group(one needle for all copper ores, one for all gold ores, etc.)\n" +
              "If not set then unitName will be used.\n"
      );

      config.save();

      defList.clear();
      for (String def : defArray) defList.add(def);
    }
  }

  /**
   * The order across mods follows HashMap iteration rather than the order of the forMod calls;
   * within one mod, entries keep their list order.
   */
  public String[] toArray() {
    List<String> allDefList = new ArrayList<>();
    for (List<String> defList : definitions.values()) {
      allDefList.addAll(defList);
    }
    return allDefList.toArray(new String[0]);
  }

  /**
   * Joins prefix, registry name and suffix with the current delimiter, then pairs the resulting
   * unit id in the current mod with its color and group name.
   */
  private String definition(String namePrefix, String regName, String nameSuffix, int meta, ColorARGB color, String targetName) {
    String unitName = UnitId.joinWords(delimiter, namePrefix, regName, nameSuffix);
    UnitId blockId = UnitId.from(modId, unitName, meta);
    return Target.definition(blockId, color, targetName);
  }

  /**
   * Builds a prefix list in which each add call joins several words into one registry-style name;
   * pass toArray to withPrefixes.
   */
  public static class Prefixes {

    private final List<String> prefixes = new ArrayList<>();

    public static Prefixes create() {
      return new Prefixes();
    }

    public Prefixes add(String... words) {
      prefixes.add(UnitId.buildRegName(words));

      return this;
    }

    public String[] toArray() {
      return prefixes.toArray(new String[0]);
    }

  }

  /**
   * Suffix counterpart of Prefixes; pass toArray to withSuffixes.
   */
  public static class Suffixes {

    private final List<String> suffixes = new ArrayList<>();

    public static Suffixes create() {
      return new Suffixes();
    }

    public Suffixes add(String... words) {
      suffixes.add(UnitId.buildRegName(words));

      return this;
    }

    public String[] toArray() {
      return suffixes.toArray(new String[0]);
    }

  }

}
