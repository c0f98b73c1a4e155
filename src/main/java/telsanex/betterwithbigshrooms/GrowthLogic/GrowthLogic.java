/*
 * Places a giant mushroom, a straight stem topped by a red or brown cap, at a given position. It
 * first checks that every block in the stem column and in the cap's full bounding box is a
 * replaceable material. The cap shape depends on which small mushroom block is passed in: red
 * gives a 5-wide, 4-deep hollow dome and brown gives a flat 7-wide single layer.
 */
package telsanex.betterwithbigshrooms.GrowthLogic;

import java.util.Arrays;
import java.util.Random;

import telsanex.betterwithbigshrooms.Blocks.ModBlocks;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;

public class GrowthLogic {
    /**
     * Only air, leaves and plant materials may be overwritten; a single other material anywhere in
     * the checked region cancels the whole growth.
     */
    static Material[] REPLACABLE_MATERIALS = new Material[]{Materials.AIR,Materials.LEAVES,Materials.PLANT};

    public static void Grow(Block<?> input,
                            @NotNull World world,
                            @NotNull TilePosc tilePos,
                            @NotNull Random rand) {

        // Stem height is 4 to 6 because the upper bound is exclusive; a roll of 1 out of 0..11, a
        // 1 in 12 chance, doubles it to 8 to 12.
        int height = rand.nextInt(4,7);
        if (rand.nextInt(0,12) == 1){height = height*2;}
        boolean canGrow = true;
        int xzBound = 1;
        int yBound = 1;
        int mushX = tilePos.x();
        int mushY = tilePos.y();
        int mushZ = tilePos.z();
        // Cap size per type: red covers 5x5 columns over 4 layers and brown covers 7x7 over one
        // layer. The xz offset uses integer halving, so for red 5/2 = 2 and the cap spans -2..+2
        // around the stem.
        if (input.equals(Blocks.MUSHROOM_RED)){xzBound = 5; yBound = 4;}
        if (input.equals(Blocks.MUSHROOM_BROWN)){xzBound = 7; yBound = 1;}

        for (int i = 0; i < height; i++) {
            TilePosc cur = new TilePos(mushX,mushY+i,mushZ);
            if (!Arrays.asList(REPLACABLE_MATERIALS).contains(world.getBlockMaterial(cur))){
                canGrow = false;
            }
        }

        for (int curX = 0; curX < xzBound; curX++) {
            for (int curY = 0; curY < yBound; curY++) {
                for (int curZ = 0; curZ < xzBound; curZ++) {
                    // Layers run downward from mushY+height, one above the stem top. For red with
                    // height 5 that is y+5 down to y+2, so the lower cap layers sit beside the
                    // upper stem.
                    TilePosc cur = new TilePos(mushX+curX-xzBound/2, mushY+height-curY, mushZ+curZ-xzBound/2);
                    if (!Arrays.asList(REPLACABLE_MATERIALS).contains(world.getBlockMaterial(cur))){
                        canGrow = false;
                    }
                }
            }
        }

        if (canGrow) {
            // The block under the stem is turned from grass to dirt only after the space check has
            // passed.
            TilePosc bottomPos = new TilePos(mushX,mushY-1,mushZ);
            if (world.getBlockType(bottomPos).equals(Blocks.GRASS)) {
                world.setBlockTypeNotify(bottomPos,Blocks.DIRT);
            }

            if (input.equals(Blocks.MUSHROOM_RED)) {
                for (int i = 0; i < height; i++) {
                    TilePosc cur = new TilePos(mushX,mushY+i,mushZ);
                    world.setBlockTypeNotify(cur, ModBlocks.MUSHROOM_STEM);
                }
                for (int curX = 0; curX < xzBound; curX++) {
                    for (int curY = 0; curY < yBound; curY++) {
                        for (int curZ = 0; curZ < xzBound; curZ++) {
                            TilePosc cur = new TilePos(mushX + curX - xzBound / 2, mushY + height - curY, mushZ + curZ - xzBound / 2);
                            // For red, the top layer keeps only the 3x3 centre (curX and curZ
                            // 1..3). Each lower layer keeps the 5x5 ring minus its four corners,
                            // 12 blocks, so the stem column (curX = curZ = 2) is never
                            // overwritten.
                            if ((curY == 0 && (curX == 0 || curX == xzBound - 1)) ||
                                    (curY == 0 && (curZ == 0 || curZ == xzBound - 1)) ||
                                    ((curX == 0 || curX == xzBound - 1) && (curZ == 0 || curZ == xzBound - 1)) ||
                                    (curY != 0 && (curX < 4 && curX > 0) && (curZ < 4 && curZ > 0))) {
                                //Skip corners to make the cap look rounder, and the inside below the top layer to keep the cap hollow
                            }
                            else{
                                world.setBlockTypeNotify(cur,ModBlocks.MUSHROOM_CAP_RED);
                            }
                        }
                    }
                }
            }

            if (input.equals(Blocks.MUSHROOM_BROWN)) {
                for (int i = 0; i < height; i++) {
                    TilePosc cur = new TilePos(mushX,mushY+i,mushZ);
                    world.setBlockTypeNotify(cur, ModBlocks.MUSHROOM_STEM);
                }
                for (int curX = 0; curX < xzBound; curX++) {
                    for (int curY = 0; curY < yBound; curY++) {
                        for (int curZ = 0; curZ < xzBound; curZ++) {
                            TilePosc cur = new TilePos(mushX + curX - xzBound / 2, mushY + height - curY, mushZ + curZ - xzBound / 2);
                            // The brown cap is the single 7x7 layer minus its four corners, 45
                            // blocks.
                            if ((curX == 0 || curX == xzBound - 1) && (curZ == 0 || curZ == xzBound - 1)) {
                                //Skip this block, since it's corners to make the cap look rounder
                            }
                            else{
                                world.setBlockTypeNotify(cur,ModBlocks.MUSHROOM_CAP_BROWN);
                            }
                        }
                    }
                }
            }
        }
    }
}
