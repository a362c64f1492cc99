// Stand-in for the game: an item's own renderer, called by the host to draw a stack whose model is built in.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.item.ItemStack;

public abstract class ItemStackTileEntityRenderer {

  public abstract void render(ItemStack stack, MatrixStack matrix, IRenderTypeBuffer buffer);
}
