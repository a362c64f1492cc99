// Stand-in for the game: a player as the server has it.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {

  public ServerPlayerEntity(ServerWorld world) {
    super(world);
  }
}
