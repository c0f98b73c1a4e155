/*
 * Mixin into the overworld chunk decorator that adds three giant-mushroom attempts to each
 * decorate call, using that method's rand, x and z locals. Each attempt picks a surface column and
 * requires grass, mud or dirt beneath it. It then rolls separately for a red and a brown mushroom
 * in the listed biomes and passes placement to GrowthLogic.Grow.
 */
package telsanex.betterwithbigshrooms.Mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.Arrays;
import java.util.Random;

import telsanex.betterwithbigshrooms.GrowthLogic.GrowthLogic;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.chunk.Chunk;
import net.minecraft.core.world.generate.chunk.perlin.overworld.ChunkDecoratorOverworld;
import net.minecraft.core.world.pos.TilePos;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ChunkDecoratorOverworld.class, remap = false)
public abstract class ChunkDecorateMixin{

    /**
     * The shadowed decorator world is read for heights, blocks and biomes and passed on to Grow.
     */
    @Shadow @Final private World world;

    @Unique
    private static final Biome[] MUSH_BIOMES = {
            Biomes.OVERWORLD_FOREST,
            Biomes.OVERWORLD_RAINFOREST,
            Biomes.OVERWORLD_SWAMPLAND,
            Biomes.OVERWORLD_SWAMPLAND_MUDDY,
            Biomes.OVERWORLD_SEASONAL_FOREST,
            Biomes.OVERWORLD_BIRCH_FOREST
    };

    @Unique
    private static final Block<?>[] SPAWN_BLOCKS = {Blocks.GRASS,Blocks.MUD,Blocks.DIRT};

        /**
         * Runs just before the 105th call (ordinal counts from zero) to Random.nextInt(int) inside
         * decorate; the captured local names must match the names in that method.
         */
        @Inject(method = "decorate", at = @At(value = "INVOKE", target = "Ljava/util/Random;nextInt(I)I",ordinal = 104))
    public void decorateBigMush(Chunk chunk, CallbackInfo ci, @Local(name = "rand") Random rand, @Local(name = "x") int x, @Local(name = "z") int z) {
        for (int i = 0; i < 3; i++) {
            // Three attempts per chunk, each at an offset of 8..23 from x and z. The height is
            // read at the chosen column.
            int posX = x + rand.nextInt(16) + 8;
            int posZ = z + rand.nextInt(16) + 8;
            // The column's height value gives the spawn position, and the block one below it is
            // the ground that must be in SPAWN_BLOCKS.
            TilePos pos = new TilePos(posX, world.getHeightValue(posX, posZ), posZ);
            if (Arrays.asList(SPAWN_BLOCKS).contains(world.getBlockType(new TilePos(pos.x, pos.y-1, pos.z)))) {
                // The 1-in-8 roll comes before the biome test, so it draws from the shared
                // generator even outside the listed biomes; both rolls can succeed at the same
                // spot.
                if (rand.nextInt(8) == 0 && Arrays.asList(MUSH_BIOMES).contains(world.getBlockBiome(pos))) {
                    GrowthLogic.Grow(Blocks.MUSHROOM_RED, world, pos, rand);
                }
                if (rand.nextInt(8) == 0 && Arrays.asList(MUSH_BIOMES).contains(world.getBlockBiome(pos))) {
                    GrowthLogic.Grow(Blocks.MUSHROOM_BROWN, world, pos, rand);
                }
            }

        }
    }
}
