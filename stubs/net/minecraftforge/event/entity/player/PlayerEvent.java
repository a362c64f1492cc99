// Stand-in for Forge: player events, with the login event the host fires.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerEvent {

  private final PlayerEntity player;

  public PlayerEvent(PlayerEntity player) {
    this.player = player;
  }

  public PlayerEntity getPlayer() {
    return player;
  }

  public static class PlayerLoggedInEvent extends PlayerEvent {
    public PlayerLoggedInEvent(PlayerEntity player) {
      super(player);
    }
  }
}
