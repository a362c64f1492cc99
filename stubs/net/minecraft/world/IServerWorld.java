// Stand-in for the game: a world that runs on the server.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld {

  ServerWorld getWorld();
}
