// Replacement of the maker's helper library: the renderer of a glass meter item, which draws its indicators.
package com.dranonor.minecraft.forge.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.ItemStack;

public abstract class GlassMeterRenderer extends ItemStackTileEntityRenderer {

  protected static final RenderType RENDER_TYPE = new RenderType("glass_meter_indicators");

  @Override
  public void render(ItemStack stack, MatrixStack matrix, IRenderTypeBuffer buffer) {
    renderIndicators(stack, matrix, buffer);
  }

  protected abstract void renderIndicators(ItemStack itemStack, MatrixStack matrix, IRenderTypeBuffer buffer);
}
