// Stand-in for the game.
package net.minecraft.core.util.helper;

public enum Side {
    BOTTOM, TOP, NORTH, SOUTH, WEST, EAST;

    public static final Side[] sides = {NORTH, SOUTH, WEST, EAST};
}
