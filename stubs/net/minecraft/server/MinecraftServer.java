// Stand-in for the game: the server, here only the worlds it runs.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {

  public final List<ServerWorld> worlds = new ArrayList<>();
}
