// Stand-in for Forge: the annotation by which Forge finds a mod's main class and its event subscribers.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String value();

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventBusSubscriber {
  }
}
