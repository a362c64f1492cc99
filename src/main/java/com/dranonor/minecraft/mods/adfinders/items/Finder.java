/*
 * Defines a wearable finder item that keeps one FinderState per carrying entity and a set of
 * Target entries, held both grouped by name and as a flat list. Each client-side tick of the item,
 * whether in an inventory or dropped, looks up or creates the state for the stack and refreshes it
 * when it reports it needs an update. For a living carrier it then sends an update message to the
 * server for each equipment slot holding this finder. A state is reached in two steps, stack to
 * carrier through carriers and then carrier to state through finderStates, and a Cleaner prunes
 * both maps together. SyncClientMsg carries the four search settings and the target definitions so
 * the receiving side can rebuild the same lists.
 */
package com.dranonor.minecraft.mods.adfinders.items;

import com.dranonor.common.CommonTime;
import com.dranonor.common.IntBounds;
import com.dranonor.minecraft.forge.client.Tooltip;
import com.dranonor.minecraft.forge.configs.ForgeNBT;
import com.dranonor.minecraft.forge.configs.UnitConfig;
import com.dranonor.minecraft.forge.core.ForgeCacheCleaner;
import com.dranonor.minecraft.forge.core.ForgeMod;
import com.dranonor.minecraft.forge.entities.ForgeEntity;
import com.dranonor.minecraft.forge.items.GlassMeter;
import com.dranonor.minecraft.forge.network.ForgeNetMsg;
import com.dranonor.minecraft.mods.adfinders.AdFinders;
import com.dranonor.minecraft.mods.adfinders.finder.FinderState;
import com.dranonor.minecraft.mods.adfinders.finder.Renderer;
import com.dranonor.minecraft.mods.adfinders.finder.Target;
import com.dranonor.minecraft.mods.adfinders.init.FinderType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Finder extends GlassMeter
{
    public static final CommonTime.Interval UPDATE_INTERVAL = CommonTime.Interval.seconds(1.0);
    /**
     * With a one second update interval this is five seconds, and each Cleaner made by
     * cleanOutdatedStates is built with it.
     */
    public static final CommonTime.Interval STATE_TTL = UPDATE_INTERVAL.mult(5.0);

    /**
     * Every setting read in the constructor is bounded to the range 1 to 64.
     */
    public static final IntBounds SEARCH_BOUNDS = new IntBounds(1, 64);
    public static final int VERT_RANGE = 2;
    public static final float THICKNESS = 0.08F;

    /**
     * Returns the stack's item as a Finder only when the stack is non-null, func_190926_b reports
     * false and func_77973_b yields a Finder; any other stack gives an empty Optional.
     */
    public static Optional<Finder> getFinderItem(ItemStack stack)
    {
        if (stack == null || stack.func_190926_b()) return Optional.empty();
        if (stack.func_77973_b() instanceof Finder) return Optional.of((Finder) stack.func_77973_b());
        return Optional.empty();
    }

    /**
     * Keyed by the carrying entity, so one entity holds at most one state per Finder item.
     */
    protected final Map<Entity, FinderState> finderStates = new ConcurrentHashMap<>();
    /**
     * Both collections are filled only through addTarget, so every target in the flat list also
     * sits in the group under its name.
     */
    protected final Map<String, List<Target>> targetGroups = new ConcurrentHashMap<>(); // for fast access
    protected final List<Target> allTargets = new ArrayList<>(); // for iterating
    /**
     * Set from config in the constructor and overwritten by SyncClientMsg.handle on the receiving
     * side.
     */
    protected int scanRadius, pingDepth, veinMinSize, depositMinSize;

    // =========================================================================
    // CONSTRUCTION
    // =========================================================================

    public Finder(ForgeMod mod, UnitConfig config, String key, int scanRadius, int pingDepth,
                  int veinMinSize, int depositMinSize, TextFormatting color)
    {
        super(mod, config, key,
                new Item.Properties()
                        .func_200916_a(ItemGroup.field_78040_i)
                        .setISTER(() -> Renderer::new),
                4, EquipmentSlotType.HEAD, color);

        // Each setting uses the constructor argument as its default and SEARCH_BOUNDS as its
        // range, under this item's unit category.
        this.scanRadius = UnitConfig.getInt(config, getUnitCategory(), "scanRadius", scanRadius, SEARCH_BOUNDS,
                "Defines how far from a player in horizontal plane the targets can be found.");
        this.pingDepth = UnitConfig.getInt(config, getUnitCategory(), "pingDepth", pingDepth, SEARCH_BOUNDS,
                "Defines how far from a player in vertical plane the ore vein can be found.");
        this.veinMinSize = UnitConfig.getInt(config, getUnitCategory(), "veinMinSize", veinMinSize, SEARCH_BOUNDS,
                "Defines the minimal size of an ore vein to be found.");
        this.depositMinSize = UnitConfig.getInt(config, getUnitCategory(), "depositMinSize", depositMinSize, SEARCH_BOUNDS,
                "Defines the minimal size of an ore deposit to get alarm.");
        // Written once, so the file holds every setting with its bounded value.
        config.save();
    }

    protected void addTargets(Target... targets)
    {
        for (Target target : targets) addTarget(target);
    }

    /**
     * Targets for which exists() is false are dropped. Others are appended both to the group for
     * their name and to allTargets.
     */
    protected void addTarget(Target target)
    {
        if (!target.exists()) return;

        String name = target.getName();
        List<Target> group = targetGroups.get(name);

        if (group != null) {
            // Duplicates are not filtered: adding the same target twice puts it twice in its group
            // and in allTargets.
            group.add(target); // just in the tail
        } else {
            group = new ArrayList<>();
            group.add(target);
            targetGroups.put(name, group);
        }

        allTargets.add(target);
    }

    protected void addTargets(Collection<Target> targets)
    {
        for (Target target : targets) addTarget(target);
    }

    /**
     * Rebuilds the targets from definition strings, keeping their order.
     */
    public void syncTargetsWith(String[] definitions)
    {
        // Both collections are cleared first, so a repeated sync replaces the targets rather than
        // adding to them.
        allTargets.clear();
        targetGroups.clear();

        for (String definition : definitions) {
            addTarget(Target.from(definition));
        }
    }

    // =========================================================================
    // ITEM CAPABILITIES
    // =========================================================================

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
    {
        updateState(stack, entity);
    }

    /**
     * Works only on the client. It finds or creates the carrier's state, updates it when due, and
     * reports the update to the server once per equipment slot holding this same finder.
     */
    public void updateState(ItemStack stack, Entity entity)
    {
        if (!ForgeEntity.isClientSide(entity)) return; // client side only!

        if (getFinderItem(stack).isPresent() && notBroken(stack)) {
            // orElseGet creates a state only when none is found. The result can still be null when
            // createStateFor returns empty.
            FinderState state = findStateFor(stack).orElseGet(() -> createStateFor(stack, entity).orElse(null));

            if (state != null && state.needsUpdate()) {
                state.update(entity);

                // The server message is sent only for living carriers. A dropped ItemEntity
                // updates only its client-side state.
                if (entity instanceof LivingEntity) { // update state on the server!
                    LivingEntity living = (LivingEntity) entity;

                    for (EquipmentSlotType slot : EquipmentSlotType.values()) {
                        // The filter on finder == this skips slots holding a different Finder
                        // item.
                        getFinderItem(living.func_184582_a(slot)).filter(finder -> finder == this)
                                .ifPresent(finder -> new FinderState.UpdateMsg(living, slot).sendToServer());
                    }
                }
            }
        }

        // Runs on every client call, even when the stack is broken or not a finder.
        cleanOutdatedStates();
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity)
    {
        // Gives dropped finder items the same per-tick update, then returns the parent's result
        // unchanged.
        updateState(stack, entity);
        return super.onEntityItemUpdate(stack, entity);
    }

    /**
     * Registers the stack under its carrier and a new state under that carrier. A second stack
     * with the same carrier replaces that carrier's state.
     */
    protected Optional<FinderState> createStateFor(ItemStack stack, Entity carrier)
    {
        return getFinderItem(stack).map(finder -> {
            carriers.put(stack, carrier);
            FinderState state = new FinderState(finder, carrier);
            finderStates.put(carrier, state);
            return state;
        });
    }

    /**
     * Static so callers without the Finder instance can resolve a stack's state. It returns empty
     * when the stack is not a finder, has no carrier recorded or its carrier has no state.
     */
    public static Optional<FinderState> findStateFor(ItemStack stack)
    {
        Finder finder = getFinderItem(stack).orElse(null);
        if (finder != null) {
            Entity carrier = finder.carriers.get(stack);
            if (carrier != null) {
                return Optional.ofNullable(finder.finderStates.get(carrier));
            }
        }
        return Optional.empty();
    }

    public int getScanRadius() { return scanRadius; }

    public int getPingDepth() { return pingDepth; }

    // =========================================================================
    // ITEM IMPLEMENTATION
    // =========================================================================

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> lines, ITooltipFlag flag)
    {
        // A stack that has never been ticked on the client has no state, so it shows only the
        // parent's tooltip lines.
        FinderState state = findStateFor(stack).orElse(null);

        if (state != null) {
            Tooltip tip = Tooltip.of(AdFinders.getInstance(), "finder", lines);

            // While shift is held, three legend lines are shown in place of the numeric settings.
            if (Screen.func_231173_s_()) { // SHIFT
                tip.add("needles", TextFormatting.RESET, TextFormatting.GREEN);
                tip.add("arrows", TextFormatting.RESET, TextFormatting.YELLOW);
                tip.add("red_lights", TextFormatting.RESET, TextFormatting.RED);
            } else {
                // Reads the settings from the state's own Finder, so values replaced by
                // SyncClientMsg show here.
                Finder finder = state.getFinder();
                tip.add(TextFormatting.GREEN, "scan_radius", finder.getScanRadius());
                tip.add(TextFormatting.YELLOW, "ping_depth", finder.getPingDepth());
                // Shows the name of the key bound to left shift, so the hint matches the user's
                // keyboard layout.
                String shift = InputMappings.func_197955_a("key.keyboard.left.shift").func_237520_d_().getString();
                tip.add("more_info", TextFormatting.GRAY, TextFormatting.DARK_PURPLE, shift);
            }
        }

        super.func_77624_a(stack, world, lines, flag);
    }

    // =========================================================================
    // HELPERS
    // =========================================================================

    public Map<String, List<Target>> getTargetGroups() { return Collections.unmodifiableMap(targetGroups); }

    public List<Target> getAllTargets() { return Collections.unmodifiableList(allTargets); }

    public Map<Entity, FinderState> getFinderStates() { return Collections.unmodifiableMap(finderStates); }

    enum Tags {FINDER, SCAN_RADIUS, PING_DEPTH, VEIN_MIN_SIZE, DEPOSIT_MIN_SIZE}

    // =========================================================================
    // PACKETS
    // =========================================================================

    public static class SyncClientMsg extends ForgeNetMsg<SyncClientMsg>
    {
        /**
         * NBT key under which the target definitions travel as a string array.
         */
        private static final String KEY_DEFINITIONS = "Definitions";

        public FinderType type;
        public int scanRadius;
        public int pingDepth;
        public int veinMinSize;
        public int depositMinSize;
        public CompoundNBT compound;

        public SyncClientMsg() { }

        /**
         * Copies the finder's four settings and its definition list into the message.
         */
        public SyncClientMsg(FinderType type)
        {
            this.type = type;
            scanRadius = type.finder.getScanRadius();
            pingDepth = type.finder.getPingDepth();
            veinMinSize = type.finder.getVeinMinSize();
            depositMinSize = type.finder.getDepositMinSize();

            compound = new CompoundNBT();
            ForgeNBT.putStringArray(compound, KEY_DEFINITIONS, type.definitions.toArray());
        }

        @Override
        public SyncClientMsg create() { return new SyncClientMsg(); }

        /**
         * Rebuilds the receiving finder's targets from the sent definitions, then overwrites its
         * four settings. The world and player arguments are not used.
         */
        @Override
        public void handle(World world, PlayerEntity player)
        {
            final Finder finder = type.finder;
            String[] definitions = ForgeNBT.getStringArray(compound, KEY_DEFINITIONS);
            finder.syncTargetsWith(definitions);
            finder.scanRadius = scanRadius;
            finder.pingDepth = pingDepth;
            finder.veinMinSize = veinMinSize;
            finder.depositMinSize = depositMinSize;
        }
    }

    /**
     * Inner class, so it prunes the maps of the Finder that created it.
     */
    public class Cleaner extends ForgeCacheCleaner {
        public Cleaner(CommonTime.Interval runInterval) { super(runInterval); }

        @Override
        public void run()
        {
            // Expired states go first, so the last pass can drop carriers whose state has just
            // been removed.
            Iterator<FinderState> stateIterator = finderStates.values().iterator();
            while (stateIterator.hasNext()) {
                FinderState state = stateIterator.next();
                if (!state.isActual()) stateIterator.remove();
            }

            // A carrier entry is kept only while its stack is non-empty and its entity still holds
            // that stack.
            Iterator<Map.Entry<ItemStack, Entity>> carrierIterator = carriers.entrySet().iterator();
            while (carrierIterator.hasNext()) {
                Map.Entry<ItemStack, Entity> entry = carrierIterator.next();

                ItemStack stack = entry.getKey();
                Entity entity = entry.getValue();

                if (!stack.func_190926_b() && ForgeEntity.hasStack(entity, stack)) continue;
                carrierIterator.remove();
            }

            // Drops any remaining carrier whose entity no longer has a state, so findStateFor does
            // not find a stale link.
            Iterator<Entity> entityIterator = carriers.values().iterator();
            while (entityIterator.hasNext()) {
                Entity entity = entityIterator.next();
                if (finderStates.get(entity) == null) entityIterator.remove();
            }
        }
    }

    private Cleaner cleaner;

    /**
     * Replaces the cleaner when there is none yet or when isTimeToRun reports true. Each
     * replacement is built with STATE_TTL as its run interval.
     */
    private void cleanOutdatedStates()
    {
        if (cleaner == null || cleaner.isTimeToRun()) cleaner = new Cleaner(STATE_TTL);
    }

    public int getVeinMinSize() { return veinMinSize; }

    public int getDepositMinSize() { return depositMinSize; }
}
