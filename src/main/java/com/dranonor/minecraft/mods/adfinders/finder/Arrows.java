/*
 * Defines the two vertical scan directions, each with a drawing angle and a y step. OVERHEAD
 * climbs (+1) with no rotation, and UNDERFOOT descends (-1) with a 180 degree rotation. create
 * builds an Arrow indicator that carries its direction's angle.
 */
package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.common.CommonMath;
import com.dranonor.minecraft.forge.configs.ColorARGB;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum Arrows {

  OVERHEAD(0, 1),
  UNDERFOOT(180, -1);

  private final CommonMath.Angle angle;
  /**
   * Added to y on every scan step, so its sign sets which way the column is walked.
   */
  public final int step;

  Arrows(double degrees, int step) {
    this.angle = CommonMath.Angle.fromDegrees(degrees);
    this.step = step;
  }

  public Arrow create(ColorARGB color, TargetLocation location) {
    return new Arrow(color, location, angle);
  }


  class Arrow extends Indicator {

    private final static float SIZE = 0.2F;
    private final CommonMath.Angle angle;

    public Arrow(ColorARGB color, TargetLocation location, CommonMath.Angle angle) {
      super(color, location);
      this.angle = angle;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void draw(IVertexBuilder builder, MatrixStack matrix, float scale) {
      matrix.func_227860_a_();

      matrix.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(
          (float) this.angle.getRadians()));

      float size = SIZE * scale;

      // Four vertices form a quad; the fourth repeats the third, so the shape draws as a triangle
      // whose tip points along local +y before the rotation.
      addVertex(builder, matrix, 0.0F, size, 0.5F, 0.0F);
      addVertex(builder, matrix, -size, size / 2.0F, 0.0F, 1.0F);
      addVertex(builder, matrix, size, size / 2.0F, 1.0F, 1.0F);
      addVertex(builder, matrix, size, size / 2.0F, 1.0F, 1.0F);

      matrix.func_227865_b_();
    }
  }

}
