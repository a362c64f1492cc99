// Stand-in for the game: the client's settings, here its point of view.
package net.minecraft.client;

import net.minecraft.client.settings.PointOfView;

public class GameSettings {

  public PointOfView pointOfView = PointOfView.FIRST_PERSON;

  public PointOfView func_243230_g() {
    return pointOfView;
  }
}
