/*
 * Entry point that connects the finder items to the game's setup stages. Construction publishes
 * the instance and builds the item set, and common init registers the two network messages.
 * Post-init runs Targets.initAll and then, for each FinderType, merges the definitions built in
 * code with the config files before passing the resulting strings to the finder item. On the
 * client it adds two model properties to each finder and replaces each finder's model with a
 * built-in one.
 */
package com.dranonor.minecraft.mods.adfinders;

import com.dranonor.minecraft.forge.client.ItemModel;
import com.dranonor.minecraft.forge.core.ForgeMod;
import com.dranonor.minecraft.forge.items.ForgeItem;
import com.dranonor.minecraft.mods.adfinders.finder.FinderState;
import com.dranonor.minecraft.mods.adfinders.init.FinderType;
import com.dranonor.minecraft.mods.adfinders.init.Items;
import com.dranonor.minecraft.mods.adfinders.init.Targets;
import com.dranonor.minecraft.mods.adfinders.items.Finder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.Mod;

@Mod(AdFinders.ID)
public class AdFinders extends ForgeMod {

  public final static String ID = "adfinders";
  public final static String NAME = "Advanced Finders";

  /**
   * Set by the constructor, so getInstance returns null until the mod has been constructed.
   */
  private static AdFinders instance = null;
  public final Items items;

  public static ForgeMod getInstance() {
    return instance;
  }

  public AdFinders() {
    instance = this;
    items = new Items(this);
  }

  @Override
  public String getId() {
    return ID;
  }

  @Override
  public void commonInit() {
    registerNetMessage(FinderState.UpdateMsg::new);
    registerNetMessage(Finder.SyncClientMsg::new);
  }

  @Override
  public void commonPostInit() {
    Targets.initAll();

    // syncWithConfigs must run before toArray, otherwise the finder would receive only the
    // defaults built in code.
    for (FinderType type : FinderType.values()) {
      type.definitions.syncWithConfigs();
      type.finder.syncTargetsWith(type.definitions.toArray());
    }
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void clientInit() {

  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void clientRegisterItemModelProperties(ItemModel.Properties<?> props) {
    for (FinderType type : FinderType.values()) {
      props.register(type.finder, "broken",
          (stack, world, entity) -> ForgeItem.isBroken(stack) ? 1.0F : 0.0F);

      // Yields 1.0 only for an unbroken stack whose state reports a deposit; a stack with no state
      // yields 0.0.
      props.register(type.finder, "alarmed",
          (stack, world, entity) -> Finder.findStateFor(stack).map(state ->
              ForgeItem.notBroken(stack) && state.isDepositFound() ? 1.0F : 0.0F)
              .orElse(0.0F));
    }
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void clientReplaceModels(ItemModel.RegistryWrapper registry) {
    for (FinderType type : FinderType.values()) {
      registry.replaceModelOf(type.finder, ItemModel.BuiltIn::new);
    }
  }


}
