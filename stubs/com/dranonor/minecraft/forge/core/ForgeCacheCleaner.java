// Replacement of the maker's helper library: a cleaning pass that runs once when made; its next one is due after its interval.
package com.dranonor.minecraft.forge.core;

import com.dranonor.common.CommonTime;

public abstract class ForgeCacheCleaner implements Runnable {

  private final CommonTime.Interval runInterval;
  private final CommonTime.Stamp created = CommonTime.Stamp.now();

  public ForgeCacheCleaner(CommonTime.Interval runInterval) {
    this.runInterval = runInterval;
    run();
  }

  public boolean isTimeToRun() {
    return CommonTime.Interval.passedFrom(created).moreThan(runInterval);
  }
}
