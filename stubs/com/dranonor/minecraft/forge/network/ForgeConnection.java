// Replacement of the maker's helper library: a mod's net channel. Client and integrated server share this one process, so a message is delivered at once.
package com.dranonor.minecraft.forge.network;

import com.dranonor.minecraft.forge.entities.ForgeEntity;
import com.dranonor.minecraft.forge.world.GameWorld;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ForgeConnection {

  private final Set<Class<?>> messages = ConcurrentHashMap.newKeySet();

  public <T extends ForgeNetMsg<T>> void register(Supplier<T> factory) {
    messages.add(factory.get().getClass());
  }

  /** Handled on the server, with the world and the server-side player of the client's player. */
  public void sendToServer(ForgeNetMsg<?> msg) {
    int senderId = Minecraft.func_71410_x().field_71439_g.func_145782_y();
    for (ServerWorld world : Minecraft.func_71410_x().integratedServer.worlds) {
      Entity sender = world.func_73045_a(senderId);
      if (sender instanceof ServerPlayerEntity) {
        deliver(msg, world, (PlayerEntity) sender);
        return;
      }
    }
  }

  /** Handled on the client of that player, with the client's world and player. */
  public void sendToPlayer(ForgeNetMsg<?> msg, ServerPlayerEntity player) {
    Minecraft client = Minecraft.func_71410_x();
    if (client.field_71439_g != null && client.field_71439_g.func_145782_y() == player.func_145782_y()) {
      deliver(msg, client.field_71441_e, client.field_71439_g);
    }
  }

  public void sendToAllAround(ForgeNetMsg<?> msg, IServerWorld world, BlockPos pos, int range) {
    for (ServerPlayerEntity player : world.getWorld().getPlayers()) {
      if (ForgeEntity.getCenterPosition(player).distance(GameWorld.getBlockCenter(pos)) <= range) {
        sendToPlayer(msg, player);
      }
    }
  }

  private void deliver(ForgeNetMsg<?> msg, World world, PlayerEntity player) {
    if (!messages.contains(msg.getClass())) {
      throw new IllegalStateException("Not a registered message: " + msg.getClass().getName());
    }
    ForgeNetMsg<?> received = msg.create();
    try {
      for (Field field : msg.getClass().getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) field.set(received, field.get(msg));
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    received.handle(world, player);
  }
}
