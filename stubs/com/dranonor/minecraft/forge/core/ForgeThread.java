// Replacement of the maker's helper library: a thread that doesn't keep the game running.
package com.dranonor.minecraft.forge.core;

public class ForgeThread extends Thread {

  public ForgeThread() {
    setDaemon(true);
  }
}
