// Replacement of the maker's helper library: time intervals and stamps, on the monotonic clock.
package com.dranonor.common;

public class CommonTime {

  public static class Interval {

    private final long nanos;

    private Interval(long nanos) {
      this.nanos = nanos;
    }

    public static Interval seconds(double seconds) {
      return new Interval((long) (seconds * 1e9));
    }

    /** The time from the stamp to now. */
    public static Interval passedFrom(Stamp stamp) {
      return new Interval(System.nanoTime() - stamp.nanos);
    }

    public Interval mult(double factor) {
      return new Interval((long) (nanos * factor));
    }

    public boolean lessThan(Interval other) {
      return nanos < other.nanos;
    }

    public boolean moreThan(Interval other) {
      return nanos > other.nanos;
    }
  }

  public static class Stamp {

    private final long nanos;

    private Stamp(long nanos) {
      this.nanos = nanos;
    }

    public static Stamp now() {
      return new Stamp(System.nanoTime());
    }
  }
}
