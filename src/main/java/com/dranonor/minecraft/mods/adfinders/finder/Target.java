/*
 * Parses one target line into either a block, optionally with property values it requires, or a
 * block tag, together with a colour and a group name, and then tests block states against it. from
 * splits off the unit id and colour, handles ids starting with '#' itself and passes block ids to
 * fromUnitId. Every parse failure, including any runtime exception, yields the shared NONE, which
 * exists reports as absent. matches then applies whichever rule the parse chose: tag, default
 * state, any state or listed properties.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.minecraft.forge.configs.ColorARGB;
import com.dranonor.minecraft.forge.units.UnitId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One target definition, "<unitId>, <colorARGB> [, <groupName>]", in the format described in
 * Definitions.syncWithConfigs. A definition that can't be read, or whose block or tag the game
 * doesn't know, gives a target that doesn't exist.
 */
public class Target {

    /**
     * Mod id used when the unit id has a single word, so 'redstone_ore' means
     * minecraft:redstone_ore.
     */
    private static final String DEFAULT_MOD_ID = "minecraft";
    /**
     * Shared result of every failed parse; having neither block nor tag, it makes exists false and
     * matches no state.
     */
    private static final Target NONE = new Target(null, null, null, ColorARGB.from(0), "");

    @Nullable private final Block block;
    @Nullable private final ITag<Block> tag;
    /**
     * Null matches the block's default state only; an empty map matches all of its states.
     */
    @Nullable private final Map<String, String> properties;
    private final ColorARGB color;
    private final String name;


    private Target(@Nullable Block block, @Nullable ITag<Block> tag, @Nullable Map<String, String> properties,
                   ColorARGB color, String name) {
        this.block = block;
        this.tag = tag;
        this.properties = properties;
        this.color = color;
        this.name = name;
    }


    // INITIALIZATION
    //--------------------------------------------------------------------------------------------------------------------

    public static Target from(String definition) {
        try {
            // The unit id may hold block properties in brackets, and those hold commas of their own.
            int bracket = definition.indexOf('[');
            int comma = definition.indexOf(',');
            // In 'redstone_ore:[lit=true, power=3], 0xffff0000' the bracket comes before the first
            // comma, so the id runs to the closing bracket. Otherwise the id ends at the first
            // comma; with no comma at all idEnd is -1, substring throws and the catch gives NONE.
            int idEnd = bracket >= 0 && bracket < comma ? definition.indexOf(']', bracket) + 1 : comma;
            String unitId = definition.substring(0, idEnd).trim();
            String[] parts = definition.substring(idEnd).split(",", -1);
            // Splitting with -1 keeps empty fields, so the text between the id and the first comma
            // must be blank, and colour plus optional group give two or three parts. A trailing ',
            // ' yields an empty group, which orDefault replaces.
            if (!parts[0].trim().isEmpty() || parts.length < 2 || parts.length > 3) return NONE;

            ColorARGB color = ColorARGB.from(parts[1].trim());
            String groupName = parts.length == 3 ? parts[2].trim() : null;

            if (unitId.startsWith("#")) {
                ResourceLocation tagId = new ResourceLocation(unitId.substring(1));
                ITag<Block> tag = BlockTags.func_199896_a().func_199910_a(tagId);
                // The group defaults to the tag id's path, so '#forge:ores/gold' is named
                // 'ores/gold'; a null lookup gives NONE.
                return tag == null ? NONE : new Target(null, tag, null, color, orDefault(groupName, tagId.getPath()));
            }
            return fromUnitId(unitId, color, groupName);
        } catch (RuntimeException e) {
            return NONE;
        }
    }

    private static Target fromUnitId(String unitId, ColorARGB color, @Nullable String groupName) {
        String meta = "";
        int bracket = unitId.indexOf('[');
        if (bracket >= 0) {
            meta = unitId.substring(bracket);
            // Properties must follow a colon, as in 'minecraft:redstone_ore:[lit=true]'; cutting
            // at bracket - 1 drops that colon.
            if (!unitId.substring(0, bracket).endsWith(":")) return NONE;
            unitId = unitId.substring(0, bracket - 1);
        }

        List<String> words = new ArrayList<>(Arrays.asList(unitId.split(":", -1)));
        // Without brackets, a last word of digits or '*' is the meta: 'minecraft:redstone_ore:0'
        // leaves the words minecraft and redstone_ore, with meta '0'.
        if (bracket < 0 && words.size() > 1 && words.get(words.size() - 1).matches("\\d+|\\*")) {
            meta = words.remove(words.size() - 1);
        }
        if (words.size() > 2) return NONE;
        String modId = words.size() == 2 ? words.get(0) : DEFAULT_MOD_ID;
        String unitName = words.get(words.size() - 1);

        Map<String, String> properties;
        // Meta '' or '0' selects the default state; '*', '[]' or '32767' selects every state; a
        // bracketed list selects the states with those values; any other meta, such as 7, gives
        // NONE.
        if (meta.isEmpty() || meta.equals("0")) {
            properties = null;
        } else if (meta.equals("*") || meta.equals("[]") || meta.equals("32767")) {
            properties = new HashMap<>();
        } else if (meta.startsWith("[") && meta.endsWith("]")) {
            properties = new HashMap<>();
            for (String pair : meta.substring(1, meta.length() - 1).split(",")) {
                String[] nameValue = pair.split("=");
                // Each pair needs exactly one '=', so '[lit]' gives NONE; names and values are
                // trimmed, so spaces after commas are allowed.
                if (nameValue.length != 2) return NONE;
                properties.put(nameValue[0].trim(), nameValue[1].trim());
            }
        } else {
            return NONE;
        }

        ResourceLocation blockId = new ResourceLocation(modId, unitName);
        // A block the registry doesn't contain, such as one from a mod that isn't loaded, gives
        // NONE.
        if (!ForgeRegistries.BLOCKS.containsKey(blockId)) return NONE;
        return new Target(ForgeRegistries.BLOCKS.getValue(blockId), null, properties, color, orDefault(groupName, unitName));
    }

    private static String orDefault(@Nullable String groupName, String unitName) {
        return groupName == null || groupName.isEmpty() ? unitName : groupName;
    }

    /**
     * Writes the definition that from reads.
     */
    public static String definition(UnitId unitId, ColorARGB color, String targetName) {
        return unitId + ", " + color + ", " + targetName;
    }


    // ACCESSORS
    //--------------------------------------------------------------------------------------------------------------------

    public boolean exists() {
        return block != null || tag != null;
    }

    /**
     * The group name, so that one needle serves all targets of a group.
     */
    public String getName() {
        return name;
    }

    public ColorARGB getColor() {
        return color;
    }


    // UTILITY
    //--------------------------------------------------------------------------------------------------------------------

    public boolean matches(BlockState state) {
        if (tag != null) return state.func_235714_a_(tag);
        if (block == null || state.func_177230_c() != block) return false;
        if (properties == null) return state == block.func_176223_P();

        // Every property named must be one of the state's and have the value given.
        int matched = 0;
        for (Property<?> property : state.func_235904_r_()) {
            String value = properties.get(property.func_177701_a());
            if (value == null) continue;
            if (!value.equals(valueName(state, property))) return false;
            matched++;
        }
        // A named property the state lacks never counts, so 'lit=true, power=3' on redstone ore
        // ends with 1 of 2 matched and fails. An empty map matches 0 of 0, so every state of the
        // block passes.
        return matched == properties.size();
    }

    /**
     * The type parameter ties the value read from the state to the property that names it, which a
     * wildcard Property<?> wouldn't compile.
     */
    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.func_177702_a(state.func_177229_b(property));
    }
}
