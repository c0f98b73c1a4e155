/*
 * Keeps the stem and both cap blocks in static fields that stay null until init() runs, so code
 * that reads them must come after it. init() builds all three with one BlockBuilder, so every key
 * carries the same mod prefix.
 */
package telsanex.betterwithbigshrooms.Blocks;

import telsanex.betterwithbigshrooms.BetterWithBigshrooms;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.material.Materials;

import turniplabs.halplibe.helper.BlockBuilder;

/**
 * The mod's three blocks, created by init() under the mod's id, with ids above the game's own.
 */
public class ModBlocks {
    public static Block<BlockLogicMushroomStem> MUSHROOM_STEM;
    public static Block<BlockLogic> MUSHROOM_CAP_RED;
    public static Block<BlockLogic> MUSHROOM_CAP_BROWN;

    public static void init() {
        BlockBuilder builder = new BlockBuilder(BetterWithBigshrooms.MOD_ID);
        // Only the stem gets its own logic class. Both caps use plain BlockLogic, and all three
        // blocks take the wood material.
        MUSHROOM_STEM = builder.build("mushroom_stem", 2000, block -> new BlockLogicMushroomStem(block, Materials.WOOD));
        MUSHROOM_CAP_RED = builder.build("mushroom_cap_red", 2001, block -> new BlockLogic(block, Materials.WOOD));
        MUSHROOM_CAP_BROWN = builder.build("mushroom_cap_brown", 2002, block -> new BlockLogic(block, Materials.WOOD));
    }
}
