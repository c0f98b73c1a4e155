// Stand-in for the game.
package net.minecraft.core.world.pos;

public class TilePos implements TilePosc {
    public final int x, y, z;

    public TilePos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int x() { return x; }
    public int y() { return y; }
    public int z() { return z; }
}
