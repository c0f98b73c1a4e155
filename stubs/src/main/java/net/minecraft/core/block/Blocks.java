// Stand-in for the game.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.material.Materials;

public class Blocks {
    public static final Block<BlockLogic> AIR = block("air", 0, Materials.AIR), STONE = block("stone", 1, Materials.STONE),
            GRASS = block("grass", 2, Materials.DIRT), DIRT = block("dirt", 3, Materials.DIRT),
            MUD = block("mud", 4, Materials.DIRT), LEAVES_OAK = block("leaves_oak", 5, Materials.LEAVES),
            MUSHROOM_RED = block("mushroom_red", 6, Materials.PLANT), MUSHROOM_BROWN = block("mushroom_brown", 7, Materials.PLANT);

    private static Block<BlockLogic> block(String key, int id, Material material) {
        return new Block<>(key, id, block -> new BlockLogic(block, material));
    }
}
