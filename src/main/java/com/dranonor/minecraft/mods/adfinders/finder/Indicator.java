package com.dranonor.minecraft.mods.adfinders.finder;

import com.dranonor.minecraft.forge.configs.ColorARGB;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Something drawn on the finder that points at a target location, in the target's colour.
 */
public class Indicator {

    private static final float SIZE = 0.1F;

    private final ColorARGB color;
    private final TargetLocation location;

    public Indicator(ColorARGB color, TargetLocation location) {
        this.color = color;
        this.location = location;
    }

    public ColorARGB getColor() {
        return color;
    }

    public TargetLocation getTargetLocation() {
        return location;
    }

    /**
     * A square about the local origin. Subclasses draw their own shapes.
     */
    @OnlyIn(Dist.CLIENT)
    public void draw(IVertexBuilder builder, MatrixStack matrix, float scale) {
        float size = SIZE * scale;
        addVertex(builder, matrix, -size, -size, 0f, 0f);
        addVertex(builder, matrix, size, -size, 1f, 0f);
        addVertex(builder, matrix, size, size, 1f, 1f);
        addVertex(builder, matrix, -size, size, 0f, 1f);
    }

    /**
     * One vertex at (x, y, 0) under the matrix's current transform, in this indicator's colour.
     */
    @OnlyIn(Dist.CLIENT)
    protected void addVertex(IVertexBuilder builder, MatrixStack matrix, float x, float y, float u, float v) {
        builder.func_227888_a_(matrix.func_227866_c_().func_227870_a_(), x, y, 0f)
                .func_225586_a_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .func_225583_a_(u, v)
                .func_181675_d();
    }
}
