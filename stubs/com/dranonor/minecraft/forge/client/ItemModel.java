// Replacement of the maker's helper library: item model properties and model replacement in the host's registries.
package com.dranonor.minecraft.forge.client;

import com.dranonor.minecraft.forge.core.ForgeMod;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;

public class ItemModel {

  public static class Properties<M extends ForgeMod> {

    private final M mod;

    public Properties(M mod) {
      this.mod = mod;
    }

    /** The item's model property <mod id>:<name>. */
    public void register(Item item, String name, IItemPropertyGetter getter) {
      ItemModelsProperties.register(item, new ResourceLocation(mod.getId(), name), getter);
    }
  }

  /** The host's models, by item name. */
  public static class RegistryWrapper {

    private final Map<ResourceLocation, IBakedModel> models;

    public RegistryWrapper(Map<ResourceLocation, IBakedModel> models) {
      this.models = models;
    }

    public void replaceModelOf(Item item, Function<IBakedModel, IBakedModel> factory) {
      models.put(item.getRegistryName(), factory.apply(models.get(item.getRegistryName())));
    }
  }

  /** A model that the item's own renderer draws, in place of the original one. */
  public static class BuiltIn implements IBakedModel {

    public BuiltIn(IBakedModel original) {
    }

    @Override
    public boolean isBuiltInRenderer() {
      return true;
    }
  }
}
