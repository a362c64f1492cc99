// Stand-in for the game: the server's world, which knows its players.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {

  public ServerWorld() {
    super(false);
  }

  @Override
  public ServerWorld getWorld() {
    return this;
  }

  public List<ServerPlayerEntity> getPlayers() {
    // Builds a new list on each call; the game returns its own.
    List<ServerPlayerEntity> players = new ArrayList<>();
    for (Entity entity : getEntities()) {
      if (entity instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) entity);
    }
    return players;
  }
}
