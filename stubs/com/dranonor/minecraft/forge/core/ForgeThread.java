// Replacement of the maker's helper library: a thread that doesn't keep the game running.
package com.dranonor.minecraft.forge.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ForgeThread extends Thread {

  /** Every one made, for the host to wait for (the host drops those that have ended). */
  public static final Set<ForgeThread> MADE = ConcurrentHashMap.newKeySet();

  public ForgeThread() {
    setDaemon(true);
    MADE.add(this);
  }
}
