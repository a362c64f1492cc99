// Replacement of the maker's helper library: angles.
package com.dranonor.common;

public class CommonMath {

  public static class Angle {

    private final double radians;

    private Angle(double radians) {
      this.radians = radians;
    }

    public static Angle fromDegrees(double degrees) {
      return new Angle(Math.toRadians(degrees));
    }

    public double getRadians() {
      return radians;
    }
  }
}
