// Stand-in for the game: the client, with its world, its player, its settings and the integrated server.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {

  private static final Minecraft INSTANCE = new Minecraft();

  public volatile World field_71441_e;
  public volatile PlayerEntity field_71439_g;
  public final GameSettings field_71474_y = new GameSettings();
  public volatile MinecraftServer integratedServer;

  public static Minecraft func_71410_x() {
    return INSTANCE;
  }
}
