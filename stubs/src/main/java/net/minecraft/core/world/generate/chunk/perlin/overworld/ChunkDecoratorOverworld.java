// Stand-in for the game: only the field that the mod's mixin shadows.
package net.minecraft.core.world.generate.chunk.perlin.overworld;

import net.minecraft.core.world.World;

public class ChunkDecoratorOverworld {
    private World world;
}
