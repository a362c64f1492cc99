// Stand-in for the game: the block state properties the stand-in's blocks have.
package net.minecraft.state.properties;

import net.minecraft.state.Property;

public class BlockStateProperties {

  public static final Property<Boolean> LIT = new Property<>("lit", false, true);
}
