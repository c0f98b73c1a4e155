// Stand-in for the game.
package net.minecraft.core.world;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

public class World {
    private final Map<List<Integer>, Block<?>> blocks = new HashMap<>();
    private final Biome biome;

    public World(Biome biome) { this.biome = biome; }

    public Block<?> getBlockType(TilePosc pos) {
        return blocks.getOrDefault(List.of(pos.x(), pos.y(), pos.z()), Blocks.AIR);
    }

    public Material getBlockMaterial(TilePosc pos) { return getBlockType(pos).logic.material; }

    /**
     * Every position gives the one biome passed to the constructor, unlike the game, where the
     * biome depends on position.
     */
    public Biome getBlockBiome(TilePosc pos) { return biome; }

    public void setBlockTypeNotify(TilePosc pos, Block<?> block) {
        blocks.put(List.of(pos.x(), pos.y(), pos.z()), block);
    }

    public int getHeightValue(int x, int z) {
        int y = 255;
        while (y >= 0 && getBlockType(new TilePos(x, y, z)) == Blocks.AIR) {
            y--;
        }
        return y + 1;
    }
}
