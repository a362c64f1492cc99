// Stand-in for Forge: something that has a name in a registry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> {

  private ResourceLocation registryName;

  public void setRegistryName(String namespace, String path) {
    registryName = new ResourceLocation(namespace, path);
  }

  public ResourceLocation getRegistryName() {
    return registryName;
  }
}
