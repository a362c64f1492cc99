// Replacement of the maker's helper library: a net message; it travels as its public fields, copied into a fresh create() instance.
package com.dranonor.minecraft.forge.network;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class ForgeNetMsg<T extends ForgeNetMsg<T>> {

  public abstract T create();

  /** Runs on the receiving side, with that side's world and player. */
  public abstract void handle(World world, PlayerEntity player);
}
