/*
 * FinderType defines the three finder kinds and their tuning. Each constant's constructor builds a
 * per-type config, the Finder item that uses it, and Definitions tied to that finder's unit
 * category. All of this runs during enum initialization, so AdFinders.getInstance() must already
 * be available. A Forge event handler sends every finder type's sync message to each player who
 * logs in on the server.
 */
package com.dranonor.minecraft.mods.adfinders.init;

import com.dranonor.minecraft.forge.configs.IForgeEnum;
import com.dranonor.minecraft.forge.configs.UnitConfig;
import com.dranonor.minecraft.forge.world.GameWorld;
import com.dranonor.minecraft.mods.adfinders.AdFinders;
import com.dranonor.minecraft.mods.adfinders.finder.Definitions;
import com.dranonor.minecraft.mods.adfinders.items.Finder;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public enum FinderType implements IForgeEnum {

    /**
     * Arguments are scanRadius, pingDepth and veinMinSize. The deposit min size passed to Finder is
     * veinMinSize * 8: 16 for GEM, 24 for METAL, 32 for MINERAL.
     */
    GEM(6, 32, 2, TextFormatting.DARK_AQUA),
    METAL(8, 48, 3, TextFormatting.GOLD),
    MINERAL(7, 40, 4, TextFormatting.DARK_PURPLE);

    /**
     * One Finder per constant, created once when the enum class initializes.
     */
    public final Finder finder;
    public final Definitions definitions;


    FinderType(int scanRadius, int pingDepth, int veinMinSize, TextFormatting textFormatting) {
        // Each type gets its own config unit named after the constant, grouped under "Finders".
        final UnitConfig config = UnitConfig.in(AdFinders.getInstance().getConfigsDir(), "Finders", this.getName());
        this.finder = new Finder(AdFinders.getInstance(), config, this.getName() + "_finder",
                scanRadius, pingDepth, veinMinSize, veinMinSize * 8, textFormatting);
        // Uses the finder built on the line above, so the two assignments must stay in this order.
        this.definitions = new Definitions(finder.getUnitCategory());
    }


    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        final PlayerEntity player = event.getPlayer();
        final World world = player.func_130014_f_();
        // Runs only on the server and only for server players; each one gets one SyncClientMsg per
        // constant, three in all.
        if (GameWorld.isServerSide(world) && player instanceof ServerPlayerEntity) {
            for (FinderType finderType : FinderType.values()) {
                Finder.SyncClientMsg message = new Finder.SyncClientMsg(finderType);
                AdFinders.getInstance().getConnection().sendToPlayer(message, (ServerPlayerEntity) player);
            }
        }
    }
}
