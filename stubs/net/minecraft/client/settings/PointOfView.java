// Stand-in for the game: the camera's point of view.
package net.minecraft.client.settings;

public enum PointOfView {
  FIRST_PERSON,
  THIRD_PERSON_BACK,
  THIRD_PERSON_FRONT
}
