/*
 * Needle is an Indicator drawn as a thin textured quad that is rotated to point at a target block.
 * Renderer first calls getAngle with the carrier's center and yaw, then passes that angle to draw.
 * draw writes the four vertices into the caller's builder inside its own push/pop, so it leaves
 * the shared matrix as it found it. SORTING_COMPARATOR orders needles so that farther targets come
 * first.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.common.CommonMath;
import com.dranonor.minecraft.forge.configs.ColorARGB;
import com.dranonor.minecraft.forge.math.GameMath;
import com.dranonor.minecraft.forge.math.Vect3d;
import com.dranonor.minecraft.forge.world.GameWorld;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Comparator;

import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Needle extends Indicator {

    private static final float WIDTH = 0.1f;
    /**
     * With scale 1 the needle is 0.35 long and 0.1 wide.
     */
    private static final float LENGTH = WIDTH * 3.5f;
    /**
     * Renderer shifts each needle by this extra depth so that stacked needles lie at distinct
     * depths.
     */
    public static final float OFFSET = 1f / 1000f;


    /**
     * Negating Double.compare puts larger distances first: targets at 10 and 3 sort as 10, then 3.
     * Needles that are equal compare as 0 whatever their distances.
     */
    public static final Comparator<Needle> SORTING_COMPARATOR = (t1, t2) -> {
        return t1.equals(t2) ? 0 : -Double.compare(t1.getTargetLocation().getDistance(), t2.getTargetLocation().getDistance());
    };


    // INITIALIZATION
    //--------------------------------------------------------------------------------------------------------------------

    public Needle(ColorARGB color, TargetLocation location) {
        super(color, location);
    }


    // RENDERING
    //--------------------------------------------------------------------------------------------------------------------


    @OnlyIn(Dist.CLIENT)
    public void draw(IVertexBuilder builder, MatrixStack matrix, CommonMath.Angle angle, float scale) {
        // Push so the rotation below applies only to this needle's vertices; the pop at the end
        // restores the caller's matrix.
        matrix.func_227860_a_();
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_((float) angle.getRadians()));

        // Half width, because the quad spans from -sW to +sW around the pivot. At scale 1 that is
        // 0.05.
        final float sW = WIDTH * 0.5f * scale;
        final float sL = LENGTH * scale;

        // The quad runs from -sL/5 (-0.07 at scale 1) behind the pivot to sL (0.35) ahead of it,
        // so it turns about a point near its tail. Texture coordinates map the corners to 0..1.
        addVertex(builder, matrix, -sW, -sL / 5, 0f, 0f);
        addVertex(builder, matrix, sW, -sL / 5, 1f, 0f);
        addVertex(builder, matrix,  sW,  sL, 1f, 1f);
        addVertex(builder, matrix, -sW,  sL, 0f, 1f);

        matrix.func_227865_b_();
    }


    public CommonMath.Angle getAngle(Vect3d startPos, float rotationYaw) {
        Vect3d targetPos = GameWorld.getBlockCenter(getTargetLocation().getPos());
        Vect3d delta = startPos.subtract(targetPos);
        // delta points from the block center to the start position. Its arcTan result is taken as
        // degrees and combined with the carrier's yaw and a fixed 90° shift, so the needle turns
        // as the carrier rotates.
        return CommonMath.Angle.fromDegrees(rotationYaw - 90f - GameMath.arcTan(delta.z, delta.x));
    }


}
