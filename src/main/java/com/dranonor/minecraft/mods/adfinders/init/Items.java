package com.dranonor.minecraft.mods.adfinders.init;

import com.dranonor.minecraft.forge.core.ForgeMod;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Brings the finders into being, since each FinderType builds its own, and registers each with the
 * game's item registry.
 */
public class Items {

  public Items(ForgeMod mod) {
    for (FinderType type : FinderType.values()) {
      ForgeRegistries.ITEMS.register(type.finder);
    }
  }
}
