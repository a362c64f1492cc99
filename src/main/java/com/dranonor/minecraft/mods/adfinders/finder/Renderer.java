/*
 * Draws a finder item's indicators onto its glass meter face. renderIndicators looks up the
 * FinderState for the item stack and returns early if there is none. It then moves to the face
 * center, picks the carrier's yaw, and draws every non-null arrow at the base depth. Needles
 * follow, each one slightly further along z so none share a depth. A single push/pop pair wraps
 * all the drawing, so the caller's matrix is restored at the end.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.common.CommonMath;
import com.dranonor.minecraft.forge.client.renderer.GlassMeterRenderer;
import com.dranonor.minecraft.forge.entities.ForgeEntity;
import com.dranonor.minecraft.forge.math.Vect3d;
import com.dranonor.minecraft.mods.adfinders.items.Finder;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Renderer extends GlassMeterRenderer {

    @Override
    protected void renderIndicators(ItemStack itemStack, MatrixStack matrix, IRenderTypeBuffer buffer) {
        // Stacks with no finder state draw nothing, and the matrix is never pushed.
        FinderState finderState = Finder.findStateFor(itemStack).orElse(null);
        if (finderState == null) return;

        matrix.func_227860_a_(); // push
        // Moves the origin to the center of the unit cube, then 0.04 toward negative z, onto the
        // meter face.
        matrix.func_227861_a_(0.5, 0.5, 0.5); // translate
        matrix.func_227861_a_(0, 0, -0.04f); // translate

        Entity carrier = finderState.getCarrier();
        Vect3d startPos = ForgeEntity.getCenterPosition(carrier);
        // Starts from the entity's yaw; living entities may replace it below.
        float rotationYaw = carrier.field_70177_z;

        // use the body yaw unless this is the local player in first person view
        if (carrier instanceof LivingEntity) {
            Minecraft mc = Minecraft.func_71410_x();
            if (carrier != mc.field_71439_g || mc.field_71474_y.func_243230_g() != PointOfView.FIRST_PERSON) {
                rotationYaw = ((LivingEntity) carrier).field_70761_aq;
            }
        }

        IVertexBuilder builder = buffer.getBuffer(RENDER_TYPE);

        // Arrows use offset 0, so each translate/undo pair nets to no shift and all arrows share
        // the base depth.
        float offset = 0;
        for (Arrows.Arrow arrow : finderState.getArrows().values()) {
            if (arrow == null) continue;
            matrix.func_227861_a_(0,0, offset);
            arrow.draw(builder, matrix, 1f);
            matrix.func_227861_a_(0,0, -offset);
        }

        // The base shift of one OFFSET stays in place for every needle. The first needle sits at 2
        // × 0.001 = 0.002, the second at 0.003, and so on.
        offset = Needle.OFFSET;
        matrix.func_227861_a_(0,0, offset);
        for (Needle needle : finderState.getNeedles()) {
            // The angle depends only on the carrier and the target, so it is computed before any
            // translation.
            CommonMath.Angle angle = needle.getAngle(startPos, rotationYaw);
            // render needle
            matrix.func_227861_a_(0,0, offset);
            needle.draw(builder, matrix, angle, 1f);
            // Undo the per-needle shift so each needle's translation adds only to the base set
            // before the loop.
            matrix.func_227861_a_(0,0, -offset);

            offset += Needle.OFFSET;
        }

        // Also removes the base needle shift and both face translations.
        matrix.func_227865_b_(); // pop
    }

}
