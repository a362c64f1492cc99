/*
 * Builds, for each supported mod id, the lists of ores that the gem, metal and mineral finders
 * look for. initAll walks a fixed sequence of mod ids and hands each one, with an Initializer, to
 * init. init obtains one mod-scoped Definitions per category from the definitions field of
 * FinderType.GEM, METAL and MINERAL and passes all three to the initializer. Each initializer then
 * chains naming settings (prefixes, suffixes, delimiters, meta) and addOre/addOres calls on the
 * Definitions it needs. The FinderType constants are the shared state every registration writes
 * through, and initAll has to run before any finder reads those definitions.
 */
package com.dranonor.minecraft.mods.adfinders.init;

import com.dranonor.minecraft.mods.adfinders.finder.Definitions;
import com.dranonor.minecraft.mods.adfinders.finder.Definitions.Prefixes;
import com.dranonor.minecraft.mods.adfinders.finder.Definitions.Suffixes;
import com.dranonor.minecraft.mods.adfinders.finder.Ore;
import com.dranonor.minecraft.mods.adfinders.finder.Ore.Gems;
import com.dranonor.minecraft.mods.adfinders.finder.Ore.Metals;
import com.dranonor.minecraft.mods.adfinders.finder.Ore.Minerals;

import static com.dranonor.minecraft.mods.adfinders.finder.Ore.COAL;
import static com.dranonor.minecraft.mods.adfinders.finder.Ore.from;

/**
 * Holds the per-mod registrations as package-private nested Initializer classes, plus inline
 * lambdas in initAll for mods that need only a single chain.
 */
public class Targets {
    /**
     * The callback contract a mod registration implements. It has one abstract method, so initAll
     * can pass a lambda wherever a full class would be too much.
     */
    interface Initializer {
        /**
         * Receives the three category builders for one mod, already scoped by init. An
         * implementation may use any subset of them and ignore the rest.
         */
        void init(Definitions gems, Definitions metals, Definitions minerals);
    }

    /**
     * Calls forMod(modId) on the gem, metal and mineral definitions in that order, then runs the
     * initializer once. All three are fetched even when the initializer touches only one category;
     * quark, for example, only uses gems. The same modId string must be used for every category,
     * so it is passed once here instead of being repeated inside each initializer.
     */
    static void init(String modId, Initializer initializer) {
        // The argument order gems, metals, minerals must match the Initializer.init signature,
        // because all three parameters share the Definitions type and a swap would still compile.
        initializer.init(
            FinderType.GEM.definitions.forMod(modId),
            FinderType.METAL.definitions.forMod(modId),
            FinderType.MINERAL.definitions.forMod(modId)
        );
    }

    /**
     * Registers five coloured gem ores. Every entry goes through withOreSuffix, and the metal and
     * mineral builders are left unused.
     */
    static class ExtraGems implements Initializer {
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // RUBY, SAPPHIRE, AMETHYST and TOPAZ reappear in other registrations with different
            // ints, because each colored call is made per mod.
            gems
                .withOreSuffix()
                .addOres(
                    Gems.RUBY.colored(-2549987),
                    Gems.SAPPHIRE.colored(-15252007),
                    Gems.AMETHYST.colored(-6875175),
                    Gems.TOPAZ.colored(-2510825),
                    Gems.CRYSTAL.colored(-7810327)
                );
        }
    }

    /**
     * Registers vanilla-style ores in stone variants: all three categories share one prefix array
     * and one suffix array.
     */
    static class UndergroundBiomes implements Initializer {
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // Kept as a local so every prefix and suffix below is built from the same text.
            final String ore = "ore";
            // Each of the three prefix entries pairs a rock group with ore + "_minecraft", which
            // evaluates to "ore_minecraft". For example, the first entry is add("igneous",
            // "ore_minecraft").
            String[] prefixes = Prefixes.create()
                    .add("igneous", ore + "_minecraft")
                    .add("metamorphic", ore + "_minecraft")
                    .add("sedimentary", ore + "_minecraft")
                    .toArray();
            // Twenty-five entries, each pairing "ore" with one stone name, from "andesite" to
            // "soapstone". Add a new stone here once and all three categories below pick it up.
            String[] suffixes = Suffixes.create()
                    .add(ore, "andesite")
                    .add(ore, "basalt")
                    .add(ore, "black_granite")
                    .add(ore, "blueschist")
                    .add(ore, "chalk")
                    .add(ore, "chert")
                    .add(ore, "dacite")
                    .add(ore, "dolomite")
                    .add(ore, "eclogite")
                    .add(ore, "gabbro")
                    .add(ore, "gneiss")
                    .add(ore, "granite")
                    .add(ore, "greenschist")
                    .add(ore, "greywacke")
                    .add(ore, "komatiite")
                    .add(ore, "lignite")
                    .add(ore, "limestone")
                    .add(ore, "marble")
                    .add(ore, "migmatite")
                    .add(ore, "quartzite")
                    .add(ore, "red_granite")
                    .add(ore, "rhyolite")
                    .add(ore, "shale")
                    .add(ore, "siltstone")
                    .add(ore, "soapstone")
                    .toArray();
            // The gem, metal and mineral chains each apply the same prefixes, suffixes and
            // withMetaAll before adding ores. Changing one category's naming means editing its
            // chain, not the shared arrays.
            gems
                    .withPrefixes(prefixes)
                    .withSuffixes(suffixes)
                    .withMetaAll()
                    .addOres(
                        Gems.DIAMOND.colored(-11866671),
                        Gems.EMERALD.colored(-16732104),
                        Gems.LAPIS.colored(-16776961)
                    );
            // GOLD -10496 and IRON -2180985 are the same ints that Vanilla passes, so these
            // variants share the vanilla colours.
            metals
                    .withPrefixes(prefixes)
                    .withSuffixes(suffixes)
                    .withMetaAll()
                    .addOres(
                        Metals.GOLD.colored(-10496),
                        Metals.IRON.colored(-2180985)
                    );
            // COAL is a shared constant from Ore, added without a colored call, while REDSTONE is
            // coloured with -65536 as in Vanilla.
            minerals
                    .withPrefixes(prefixes)
                    .withSuffixes(suffixes)
                    .withMetaAll()
                    .addOres(
                        COAL,
                        Minerals.REDSTONE.colored(-65536)
                    );
        }
    }

    /**
     * Registers ten metal ores for this mod, all named through withOreSuffix. The gem and mineral
     * builders go unused.
     */
    static class SilentsMechanisms implements Initializer {
        /**
         * Like the other metal-only registrations, this ignores gems and minerals.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // The ten entries run from ZINC to SILVER. The ints are specific to this mod and
            // differ from, for example, the COPPER and TIN values used by SimpleOres.
            metals
                    .withOreSuffix()
                    .addOres(
                        Metals.ZINC.colored(-11113380),
                        Metals.TIN.colored(-7953744),
                        Metals.NICKEL.colored(-1843297),
                        Metals.COPPER.colored(-492214),
                        Metals.BAUXITE.colored(-1726794),
                        Metals.LEAD.colored(-6385992),
                        Metals.URANIUM.colored(-7285618),
                        Metals.PLATINUM.colored(-6832194),
                        Metals.BISMUTH.colored(-3754036),
                        Metals.SILVER.colored(-6838593)
                );
        }
    }

    /**
     * Makes three separate chains on the same gems builder, so the naming settings differ between
     * groups of ores within one mod.
     */
    static class SilentGems implements Initializer {
        /**
         * Only gems is used, and the chains run in source order.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // Only the multi_ore entry is given the "classic", "dark" and "light" suffixes. It is
            // built directly with new Ore and the int -1.
            gems
                    .withSuffixes("classic", "dark", "light")
                    .addOre(new Ore("multi_ore", -1));
            // This chain starts with withOreSuffix again, after the multi_ore chain above. It
            // mixes plain new Ore entries with addOre(name, Ore) calls; those calls pair a literal
            // name such as "black_diamond" with an Ore derived from a Gems constant.
            gems
                    .withOreSuffix()
                    .addOres(
                        new Ore("chaos", -5004387),
                        new Ore("ender", -11476799)
                    )
                    .addOre("green_sapphire", Gems.SAPPHIRE.colored(-15214305))
                    .addOre("black_diamond", Gems.DIAMOND.colored(-16777216))
                    .addOre(new Ore("cats_eye", -342978))
                    .addOre("yellow_diamond", Gems.DIAMOND.colored(-918978))
                    .addOre("rose_quartz", Gems.QUARTZ.colored(-1481064));
            // A long single addOres call that starts a fresh withOreSuffix chain. Some constants
            // from the chain above recur here with different ints, such as SAPPHIRE -14871077
            // against -15214305 for green_sapphire.
            gems
                    .withOreSuffix()
                    .addOres(
                        Gems.PHOSPHOPHYLLITE.colored(-15214208),
                        Gems.CARNELIAN.colored(-4517376),
                        Gems.MORGANITE.colored(-371764),
                        Gems.SPINEL.colored(-4501504),
                        Gems.CITRINE.colored(-4493568),
                        Gems.JASPER.colored(-4481536),
                        Gems.ZIRCON.colored(-4605184),
                        Gems.MOLDAVITE.colored(-6636800),
                        Gems.MALACHITE.colored(-16729279),
                        Gems.TURQUOISE.colored(-16729186),
                        Gems.EUCLASE.colored(-16745541),
                        Gems.BENITOITE.colored(-16769605),
                        Gems.ALEXANDRITE.colored(-5439301),
                        Gems.LEPIDOLITE.colored(-4521846),
                        Gems.AMETRINE.colored(-4521893),
                        Gems.MOONSTONE.colored(-10395295),
                        Gems.MALACHITE.colored(-16729279),
                        Gems.PYROPE.colored(-377244),
                        Gems.CORAL.colored(-371138),
                        Gems.SUNSTONE.colored(-362946),
                        Gems.JADE.colored(-7079362),
                        Gems.CHRYSOPRASE.colored(-11208130),
                        Gems.APATITE.colored(-12649772),
                        Gems.FLUORITE.colored(-12664070),
                        Gems.KYANITE.colored(-13014299),
                    Gems.SODALITE.colored(-11453718),
                    Gems.AMMOLITE.colored(-3787046),
                    Gems.KUNZITE.colored(-2541898),
                    Gems.TEKTITE.colored(-9412268),
                    Gems.PEARL.colored(-7496010),
                    Gems.RUBY.colored(-2547945),
                    Gems.GARNET.colored(-2535401),
                    Gems.TOPAZ.colored(-2526953),
                    Gems.AMBER.colored(-2514665),
                    Gems.HELIODOR.colored(-2506473),
                    Gems.PERIDOT.colored(-7349993),

                    Gems.BERYL.colored(-15214305),
                    Gems.INDICOLITE.colored(-15214208),
                    Gems.AQUAMARINE.colored(-15232598),
                    Gems.SAPPHIRE.colored(-14871077),

                    Gems.IOLITE.colored(-10479655),
                    Gems.AMETHYST.colored(-6088741),

                    Gems.AGATE.colored(-2549808),
                    Gems.ONYX.colored(-16777216),
                    Gems.OPAL.colored(-4737097)
            );
        }
    }

    /**
     * Registers gems, metals and COAL for this mod, with withOreSuffix on all three categories.
     */
    static class Geolosys implements Initializer {
        /**
         * Each category gets its own chain, so the three builders are configured independently.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // LAPIS uses -16776961, the same int as in Vanilla and UndergroundBiomes.
            gems
                    .withOreSuffix()
                    .addOres(
                        Gems.LAPIS.colored(-16776961),
                        Gems.QUARTZ.colored(-5325604),
                        Gems.KIMBERLITE.colored(-3158065),
                        Gems.BERYL.colored(-16713053),
                        Gems.MALACHITE.colored(-12805263),
                        Gems.AZURITE.colored(-14336402)
                    );
            // Eleven metal entries. GOLD keeps the shared -10496, while BAUXITE and PLATINUM use
            // ints that differ from SilentsMechanisms.
            metals
                    .withOreSuffix()
                    .addOres(
                        Metals.HEMATITE.colored(-9884132),
                        Metals.LIMONITE.colored(-4022950),
                        Metals.CINNABAR.colored(-7661044),
                        Metals.GOLD.colored(-10496),
                        Metals.CASSITERITE.colored(-2962779),
                        Metals.TEALLITE.colored(-4611696),
                        Metals.GALENA.colored(-11514018),
                        Metals.BAUXITE.colored(-5409458),
                        Metals.PLATINUM.colored(-8091235),
                        Metals.AUTUNITE.colored(-4596720),
                        Metals.SPHALERITE.colored(-11977378)
                    );
            // COAL is added through addOre, the single-ore form, rather than addOres.
            minerals
                    .withOreSuffix()
                    .addOre(COAL);
        }
    }

    /**
     * Registers gems in two chains: a plain coloured group and one ore spread over dimension
     * prefixes.
     */
    static class MoreOresInONE implements Initializer {
        /**
         * Only gems is used.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // Four coloured gems, named with the ore suffix only.
            gems
                    .withOreSuffix()
                    .addOres(
                    Gems.RUBY.colored(-3996641),
                    Gems.AMETHYST.colored(-7927400),
                    Gems.SAPPHIRE.colored(-11199024),
                    Gems.TOPAZ.colored(-354544)
                    );
            // The second chain sets the prefixes "overworld", "end" and "nether" before
            // withOreSuffix. It then adds "exp" through the addOre(String, int) overload rather
            // than from an Ore constant.
            gems
                    .withPrefixes("overworld","end","nether")
                    .withOreSuffix()
                    .addOre("exp", -16716752);
        }
    }

    /**
     * Registers one gem and five metal entries for this mod.
     */
    static class MysticalWorld implements Initializer {
        /**
         * gems and metals are each configured with withOreSuffix in their own chain.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // addOres is called here with a single argument, which works the same as the other
            // addOres calls taking several Ore values.
            gems
                    .withOreSuffix()
                    .addOres(Gems.AMETHYST.colored(-2776838));
            // After the four coloured metals, "quicksilver" is added under its own name. It reuses
            // Metals.SILVER with a different int from the SILVER entry just above it.
            metals
                    .withOreSuffix()
                    .addOres(
                        Metals.COPPER.colored(-953046),
                        Metals.LEAD.colored(-13355709),
                        Metals.SILVER.colored(-6375738),
                        Metals.TIN.colored(-7165290)
                    )
                    .addOre("quicksilver", Metals.SILVER.colored(-7627102));
        }
    }

    /**
     * Registers only mineral ores, five coloured Minerals constants named with the ore suffix.
     */
    static class Techemistry implements Initializer {
        /**
         * gems and metals are unused.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // None of these five minerals appear in any other registration in this class.
            minerals
                    .withOreSuffix()
                    .addOres(
                        Minerals.CARBONATE.colored(-1252946),
                        Minerals.PHOSPHATE.colored(-9836645),
                        Minerals.SULFUR.colored(-200960),
                        Minerals.OXIDE.colored(-4079167),
                        Minerals.SULFATE.colored(-4730698)
                    );
        }
    }

    /**
     * Registers one gem and four metals.
     */
    static class SimpleOres implements Initializer {
        /**
         * Two independent chains, one on gems and one on metals.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // Uses addOre with a single Ore because there is only one gem.
            gems
                    .withOreSuffix()
                    .addOre(Gems.ONYX.colored(-15132391));
            // The COPPER and TIN ints here are the same values that the mekanism lambda in initAll
            // passes.
            metals
                    .withOreSuffix()
                    .addOres(
                        Metals.COPPER.colored(-3648247),
                        Metals.TIN.colored(-4470838),
                        Metals.MYTHRIL.colored(-13004052),
                        Metals.ADAMANTIUM.colored(-16745727)
                    );
        }
    }

    /**
     * Registers gems whose names take no delimiter, under the two prefixes "ore" and "netherore".
     */
    static class GemsPlusPlus implements Initializer {
        /**
         * Only gems is used.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // withNoDelimiters comes before withPrefixes in this chain. Sixteen entries are added,
            // including "phoenixite" built directly with new Ore.
            gems
                    .withNoDelimiters()
                    .withPrefixes("ore", "netherore")
                    .addOres(
                        Gems.RUBY.colored(-3533788),
                        Gems.SAPPHIRE.colored(-16768648),
                        Gems.AMETHYST.colored(-13631368),
                        Gems.TOPAZ.colored(-10662641),
                        new Ore("phoenixite", -766720),
                        Gems.JADE.colored(-10434028),
                        Gems.CITRINE.colored(-3495404),
                        Gems.GARNET.colored(-6025187),
                        Gems.SPINEL.colored(-3533722),
                        Gems.ONYX.colored(-15987700),
                        Gems.AGATE.colored(-15435318),
                        Gems.MALACHITE.colored(-15414702),
                        Gems.TOURMALINE.colored(-3533676),
                        Gems.CHRYSOCOLLA.colored(-15414599),
                        Gems.JASPER.colored(-5362120),
                        Gems.SUGILITE.colored(-11796258)
                    );
        }
    }

    /**
     * Registers six gem entries whose lookup names are "block0" to "block5", each paired with its
     * own Ore under a display-style name.
     */
    static class MineAndSlash implements Initializer {
        /**
         * Only gems is used.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // The only registration here that uses withOrePrefix on gems. Each addOre(String, Ore)
            // pairs a numbered block name with a new Ore such as "rare ore"; that name contains a
            // space.
            gems
                    .withOrePrefix()
                    .addOre("block0", new Ore("common ore", -10782866))
                    .addOre("block1", new Ore("uncommon ore", -15214240))
                    .addOre("block2", new Ore("rare ore", -3614441))
                    .addOre("block3", new Ore("epic ore", -15226919))
                    .addOre("block4", new Ore("legendary ore", -2512361))
                    .addOre("block5", new Ore("mythical ore", -2287709));
        }
    }

    /**
     * Registers six metals for this mod using withOrePrefix instead of the suffix form most
     * registrations use.
     */
    static class ImmersiveEngineering implements Initializer {
        /**
         * gems and minerals are unused.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // ALUMINUM appears only here in this class.
            metals
                    .withOrePrefix()
                    .addOres(
                        Metals.COPPER.colored(-11371417),
                        Metals.ALUMINUM.colored(-8232882),
                        Metals.LEAD.colored(-12634036),
                        Metals.SILVER.colored(-4142900),
                        Metals.NICKEL.colored(-6709351),
                        Metals.URANIUM.colored(-11243448)
                    );
        }
    }

    /**
     * Registers one renamed amethyst, a sapphire and two metals.
     */
    static class IceAndFire implements Initializer {
        /**
         * gems and metals each get their own chain.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // The name "amythest" is passed as written, as the name for an Ore derived from
            // Gems.AMETHYST. SAPPHIRE then follows in the same chain under its own name.
            gems
                    .withOreSuffix()
                    .addOre("amythest", Gems.AMETHYST.colored(-4440321))
                    .addOres(Gems.SAPPHIRE.colored(-15178256));
            // COPPER and SILVER use ints specific to this mod.
            metals
                    .withOreSuffix()
                    .addOres(
                        Metals.COPPER.colored(-3233161),
                        Metals.SILVER.colored(-1708809)
                    );
        }
    }

    /**
     * Registers two gem entries and one metal entry, all with withOreSuffix.
     */
    static class AstralSorcery implements Initializer {
        /**
         * gems and metals are used; minerals is not.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // "aquamarine_sand" reuses Gems.AQUAMARINE under another name. "rock_crystal" uses the
            // addOre(String, int) overload with -1, the same int as SilentGems' multi_ore.
            gems
                    .withOreSuffix()
                    .addOre("aquamarine_sand", Gems.AQUAMARINE.colored(-12913665))
                    .addOre("rock_crystal", -1);
            // "starmetal" has no Metals constant here and is given by name and int only.
            metals
                    .withOreSuffix()
                    .addOre("starmetal", -16772262);
        }
    }

    /**
     * Registers the base game's ores under the "minecraft" mod id. initAll runs it first.
     */
    static class Vanilla implements Initializer {
        /**
         * All three categories are used.
         */
        @Override
        public void init(Definitions gems, Definitions metals, Definitions minerals) {
            // "nether_quartz" is added by name with an Ore derived from Gems.QUARTZ, after the
            // three coloured gems in the same chain.
            gems
                .withOreSuffix()
                .addOres(
                    Gems.DIAMOND.colored(-12721947),
                    Gems.EMERALD.colored(-16209361),
                    Gems.LAPIS.colored(-16776961)
                )
                .addOre("nether_quartz", Gems.QUARTZ.colored(-790298));
            // In this chain addOre("ancient_debris", ...) comes before withOreSuffix.
            // "nether_gold" reuses Metals.GOLD with the same -10496 as plain GOLD.
            metals
                .addOre("ancient_debris", -8626601)
                .withOreSuffix()
                .addOres(
                    Metals.IRON.colored(-2180985),
                    Metals.GOLD.colored(-10496)
                )
                .addOre("nether_gold", Metals.GOLD.colored(-10496));
            // COAL is added before withMetaAll and REDSTONE after it. Moving either call changes
            // which settings each add follows in the chain.
            minerals
                .withOreSuffix()
                .addOres(COAL)
                .withMetaAll()
                .addOre(Minerals.REDSTONE.colored(-65536));
        }
    }



    /**
     * Runs every registration in order, first Vanilla under "minecraft". Each mod id is paired
     * with either a named Initializer or a lambda that uses only the builders it needs. Adding a
     * mod means adding one init call here.
     */
    public static void initAll() {
        init("minecraft", new Vanilla());
        init("extragems", new ExtraGems());
        init("undergroundbiomes", new UndergroundBiomes());
        init("silentgems", new SilentGems());
        init("geolosys", new Geolosys());
        init("mysticalworld", new MysticalWorld());
        init("techemistry", new Techemistry());
        init("simpleores", new SimpleOres());
        init("gemsplusplus", new GemsPlusPlus());
        // The lambda adds "crimson_iron_ore" without any suffix setting, so "ore" is part of the
        // literal name.
        init("silentgear",(gems, metals, minerals) ->
                metals
                    .addOre("crimson_iron_ore", Metals.IRON.colored(-2927504))
        );
        init("silents_mechanisms", new SilentsMechanisms());
        // COPPER and TIN match the SimpleOres ints.
        init("mekanism",(gems, metals, minerals) ->
                metals
                    .withOreSuffix()
                    .addOres(
                        Metals.OSMIUM.colored(-10185235),
                        Metals.COPPER.colored(-3648247),
                        Metals.TIN.colored(-4470838)
                    )
        );
        // Uses only the "nether" prefix plus the ore suffix for the single VULCANITE entry.
        init("vulcanite",(gems, metals, minerals) ->
                metals
                    .withPrefixes("nether")
                    .withOreSuffix()
                    .addOre(Metals.VULCANITE.colored(-380416))
        );
        // Mod id "moreoresinone" maps to MoreOresInONE.
        init("moreoresinone", new MoreOresInONE());
        // Mod id "mmorpg" maps to MineAndSlash, so the class name and the mod id differ.
        init("mmorpg", new MineAndSlash());
        // The prefixes include the empty string alongside "end" and "nether". After AMETHYST,
        // "black_opal" is added under its own name from Gems.OPAL.
        init("oresabovediamonds",(gems, metals, minerals) ->
                gems
                    .withPrefixes("", "end", "nether")
                    .withOreSuffix()
                    .addOres(
                        Gems.AMETHYST.colored(-3823877)
                    )
                    .addOre(
                        "black_opal",
                        Gems.OPAL.colored(-12301956)
                    )
        );
        // Three mineral entries built with new Ore rather than Minerals constants.
        init("mysticalagriculture",(gems, metals, minerals) ->
                minerals
                    .withOreSuffix()
                    .addOres(
                        new Ore("prosperity", -3278086),
                        new Ore("inferium", -7558144),
                        new Ore("soulium", -7777221)
                    )
        );
        // Mod id "immersiveengineering" maps to ImmersiveEngineering.
        init("immersiveengineering",new ImmersiveEngineering());
        // Two metals named with the ore suffix.
        init("create",(gems, metals, minerals) ->
                metals
                    .withOreSuffix()
                    .addOres(
                        Metals.COPPER.colored(-6397868),
                        Metals.ZINC.colored(-4276523)
                    )
        );
        // withMetaAll is set without any suffix call, and "dark_ore" is passed by name and int
        // with the "ore" already in the literal.
        init("evilcraft",(gems, metals, minerals) ->
                gems
                    .withMetaAll()
                    .addOre(
                        "dark_ore",
                        -16777216
                    )
        );
        // QUARTZ is added under its own name, then "charged_quartz" from the same constant with a
        // different int.
        init("appliedenergistics2",(gems, metals, minerals) ->
                gems
                    .withOreSuffix()
                    .addOre(Gems.QUARTZ.colored(-8543548))
                    .addOre("charged_quartz", Gems.QUARTZ.colored(-6963731))
        );
        // A single mineral, BITUMEN.
        init("mapperbase",(gems, metals, minerals) ->
                minerals
                    .withOreSuffix()
                    .addOre(Minerals.BITUMEN.colored(-16777216))
        );
        // "biotite" uses the addOre(String, int) overload.
        init("quark",(gems, metals, minerals) ->
                gems
                    .withOreSuffix()
                    .addOre("biotite", -16514040)
        );
        // Mod id "iceandfire" maps to IceAndFire.
        init("iceandfire",new IceAndFire());
        // Mod id "astralsorcery" maps to AstralSorcery.
        init("astralsorcery",new AstralSorcery());
        // ROCK_SALT is added under the "ore" and "ore_nether" suffixes. The chain then switches to
        // withOreSuffix for natron and trona, which are built with the statically imported
        // Ore.from.
        init("vanillafoodpantry",(gems, metals, minerals) ->
                minerals
                    .withSuffixes("ore","ore_nether")
                    .addOres(Minerals.ROCK_SALT.colored(-4157042))
                    .withOreSuffix()
                    .addOres(from("natron", -4995918), from("trona", -1329310))
        );
        // COBALT appears only in this registration.
        init("tconstruct",(gems, metals, minerals) ->
                metals
                    .withOreSuffix()
                    .addOres(
                        Metals.COBALT.colored(-14976274),
                        Metals.COPPER.colored(-8795257)
                    )
        );
    }

}
