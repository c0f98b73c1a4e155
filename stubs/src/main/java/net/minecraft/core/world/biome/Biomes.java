// Stand-in for the game.
package net.minecraft.core.world.biome;

public class Biomes {
    public static final Biome OVERWORLD_FOREST = new Biome(), OVERWORLD_RAINFOREST = new Biome(),
            OVERWORLD_SWAMPLAND = new Biome(), OVERWORLD_SWAMPLAND_MUDDY = new Biome(),
            OVERWORLD_SEASONAL_FOREST = new Biome(), OVERWORLD_BIRCH_FOREST = new Biome(),
            OVERWORLD_PLAINS = new Biome();
}
