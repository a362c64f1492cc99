/*
 * TargetLocation is an immutable pair of an optional block position and a distance. Identity rests
 * on the position alone: equals and hashCode ignore distance, and every location without a
 * position counts as equal. compareTo orders farther locations first but treats equal positions as
 * tied.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;

public class TargetLocation implements Comparable<TargetLocation> {

    /**
     * Shared "no target" value: its position is null, so exists() is false.
     */
    public static final TargetLocation EMPTY = TargetLocation.from(null, 0d);


    @Nullable private final BlockPos pos;
    private final double distance;


    protected TargetLocation(@Nullable BlockPos pos, double distance) {
        this.pos = pos;
        this.distance = distance;
    }


    // INITIALIZATION
    //--------------------------------------------------------------------------------------------------------------------

    public static TargetLocation from(@Nullable BlockPos pos, double distance) {
        return new TargetLocation(pos, distance);
    }

    public boolean exists() {
        return this.getPos() != null;
    }


    // ACCESSORS
    //--------------------------------------------------------------------------------------------------------------------

    @Nullable public BlockPos getPos() {
        return pos;
    }

    public double getDistance() {
        return distance;
    }


    // UTILITY
    //--------------------------------------------------------------------------------------------------------------------


    @Override
    public boolean equals(Object obj) {
        // Distance is ignored, so the same block at different distances is equal. Two empty
        // locations are equal; an empty and a present one are not.
        if (obj instanceof TargetLocation) {
            TargetLocation location = (TargetLocation) obj;
            if (this.exists()) {
                return this.getPos().equals(location.getPos());
            }
            return !location.exists();
        }
        // Any non-TargetLocation falls back to Object identity and so is never equal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: every empty location hashes to 0, and present ones use the position's
        // hash.
        return this.exists() ? this.getPos().hashCode() : 0;
    }


    @Override
    public int compareTo(TargetLocation o) {
        // Farther first: distances 12 and 5 give -1. Two different positions at the same distance
        // also return 0.
        return this.equals(o) ? 0 : -Double.compare(this.getDistance(), o.getDistance());
    }
}
