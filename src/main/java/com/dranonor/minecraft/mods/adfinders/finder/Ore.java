/*
 * Ore pairs a display name with a packed ARGB color. Three nested enums list mineral, gem and
 * metal names, and each constant can build an Ore from its own name and a chosen color. A few ores
 * such as coal have fixed colors as static constants.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.minecraft.forge.configs.IForgeEnum;

public class Ore {

    /**
     * Each constant's colored method turns its getName() value into a new Ore. The enum stores no
     * color of its own.
     */
    public static enum Minerals implements IForgeEnum {

        BENTONITE, BITUMEN, CARBONATE, GLAUCONITE, GRAPHITE, NITER, OXIDE, PHOSPHATE, PHOSPHOR, PHOSPHORITE,
        PHOSPHORUS, POTASH, REDSTONE, ROCK_SALT, SALT, SALTPETER, SILICA, SILICON, SOAPSTONE, SULFATE, SULFUR, TALC;

        /**
         * Builds a new Ore on every call; nothing is cached, so two calls give distinct but
         * equal-looking objects.
         */
        public Ore colored(int argb) {
            return Ore.from(this.getName(), argb);
        }
    }

    public static enum Gems implements IForgeEnum {

        /**
         * LEPIDOLITE is also listed in Metals; each enum yields its own Ore for that name.
         */
        AGATE, AQUAMARINE, AMBER, AMETRINE, AMMOLITE, ALEXANDRITE, ALMANDINE, AMETHYST, APATITE, AZURITE, BASTNASITE, BENITOITE,
        BERYL, CALCITE, CARNELIAN, CHRYSOCOLLA, CHRYSOPRASE, CITRINE, CORAL, CRYSTAL, DIAMOND, EMERALD, EUCLASE,
        FLUORITE, GARNET, GROSSULAR, HELIODOR, INDICOLITE, IOLITE, JADE, JASPER, KIMBERLITE, KUNZITE, KYANITE,
        LAPIS, LAZURITE, LEPIDOLITE, MAGNESITE, MALACHITE, MELANITE, MOLDAVITE, MOONSTONE, MORGANITE,
        OLIVINE, ONYX, OPAL, PERIDOT, PEARL, PHOSPHOPHYLLITE, PYRITE, PYROPE, QUARTZ, QUARTZITE,
        RUBY, SAPPHIRE, SCHEELITE, SODALITE, SPESSARTINE, SPINEL, SPODUMENE, SUGILITE, SUNSTONE,
        TANZANITE, TEKTITE, TOPAZ, TOURMALINE, TURQUOISE, VINTEUM, WULFENITE, ZIRCON;

        public Ore colored(int argb) {
            return Ore.from(this.getName(), argb);
        }
    }

    /**
     * Same pattern as Minerals and Gems: the constant supplies the name and the caller supplies
     * the color.
     */
    public static enum Metals implements IForgeEnum {

        AUTUNITE, ADAMANTINE, ADAMANTIUM, ALUMINUM, ARDITE, BARITE, BAUXITE, BERYLLIUM, BISMUTH, CASSITERITE,
        CHALCOPYRITE, CHROME, CHROMITE, CINNABAR, COBALT, COBALTITE, COPPER, COOPERITE, DILITHIUM,
        GALENA, GARNIERITE, GOLD, HEMATITE, ILMENITE, IRIDIUM, IRON, LEAD, LEPIDOLITE, LIMONITE,
        LITHIUM, MAGNETITE, MANGANESE, MERCURY, MOLYBDENITE, MOLYBDENUM, MONAZITE, MYTHRIL,
        NEODYMIUM, NICKEL, NIOBIUM, OSMIUM, PALLADIUM, PENTLANDITE, PITCHBLENDE, PLATINUM,
        POWELLITE, PYROLUSITE, RUTILE, SHELDONITE, SILVER, SPHALERITE, STIBNITE, TANTALITE,
        TEALLITE, TETRAHEDRITE, THORIUM, TIN, TITANIUM, TRITANIUM, TUNGSTATE, TUNGSTEN, URANIUM, URANINITE,
        VIBRANIUM, VULCANITE, YELLORITE, ZINC;

        public Ore colored(int argb) {
            return Ore.from(this.getName(), argb);
        }
    }

    //--------------------------------------------------------------------------------------------------------------------

    public static final Ore COAL = from("coal", 0xFF000000);
    /**
     * The top byte 0xFF of each color is full alpha in the ARGB layout.
     */
    public static final Ore LIGNITE = from("lignite", 0xFF543B3B);
    public static final Ore OILSANDS = from("oilsands", 0xFF070707);

    //--------------------------------------------------------------------------------------------------------------------

    private final String name;
    /**
     * Packed as alpha, red, green, blue from the high byte down.
     */
    private final int argb;

    //--------------------------------------------------------------------------------------------------------------------

    public Ore(String name, int argb) {
        this.name = name;
        this.argb = argb;
    }

    /**
     * Plain factory with no checks; a null name is stored as given.
     */
    public static Ore from(String name, int argb) {
        return new Ore(name, argb);
    }

    /**
     * Both fields are final, so recoloring returns a new Ore that keeps the name and leaves this
     * one unchanged.
     */
    public Ore colored(int argb) {
        return new Ore(this.getName(), argb);
    }

    public String getName() {
        return name;
    }

    public int getARGB() {
        return argb;
    }

    //--------------------------------------------------------------------------------------------------------------------


}
