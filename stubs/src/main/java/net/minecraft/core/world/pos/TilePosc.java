// Stand-in for the game.
package net.minecraft.core.world.pos;

public interface TilePosc {
    int x();
    int y();
    int z();
}
