// Stand-in for the game.
package net.minecraft.core.world.chunk;

public class Chunk {
}
