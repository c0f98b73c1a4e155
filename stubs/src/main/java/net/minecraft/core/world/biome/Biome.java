// Stand-in for the game.
package net.minecraft.core.world.biome;

public class Biome {
}
