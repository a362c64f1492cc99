// Replacement of the maker's helper library: the base of a mod: its id, the lifecycle hooks the host calls, its net messages and its config folder.
package com.dranonor.minecraft.forge.core;

import com.dranonor.minecraft.forge.client.ItemModel;
import com.dranonor.minecraft.forge.network.ForgeConnection;
import com.dranonor.minecraft.forge.network.ForgeNetMsg;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Supplier;

/**
 * The host calls the hooks in this order: the constructor, commonInit, clientInit,
 * clientRegisterItemModelProperties, clientReplaceModels, commonPostInit.
 */
public abstract class ForgeMod {

  private final ForgeConnection connection = new ForgeConnection();

  public abstract String getId();

  public abstract void commonInit();

  public abstract void clientInit();

  public abstract void clientRegisterItemModelProperties(ItemModel.Properties<?> props);

  public abstract void clientReplaceModels(ItemModel.RegistryWrapper registry);

  public abstract void commonPostInit();

  public <T extends ForgeNetMsg<T>> void registerNetMessage(Supplier<T> factory) {
    connection.register(factory);
  }

  public ForgeConnection getConnection() {
    return connection;
  }

  /** <game dir>/config/<mod id>; the game dir is the working directory the launcher gives. */
  public Path getConfigsDir() {
    return Paths.get("config", getId()).toAbsolutePath();
  }
}
