/*
 * Does the host's part for the mod. load reads the entrypoint groups from fabric.mod.json, creates
 * each listed class and calls its hooks, keeping the block models in MODELS. world lays out a flat
 * two-layer world, decorate drives the mixin's decorateBigMush once per chunk over a 4x4 chunk
 * area, and mushrooms scans the result for stems. main chains these steps and prints what they
 * produce; the tests call the same methods.
 */
package telsanex.betterwithbigshrooms;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

import telsanex.betterwithbigshrooms.Blocks.*;
import telsanex.betterwithbigshrooms.Mixin.*;

import net.fabricmc.api.*;
import net.minecraft.client.render.*;
import net.minecraft.client.render.block.color.*;
import net.minecraft.client.render.block.model.*;
import net.minecraft.client.render.item.model.*;
import net.minecraft.core.block.*;
import net.minecraft.core.data.registry.*;
import net.minecraft.core.enums.*;
import net.minecraft.core.item.*;
import net.minecraft.core.world.*;
import net.minecraft.core.world.biome.*;
import net.minecraft.core.world.chunk.*;
import net.minecraft.core.world.pos.*;

import org.spongepowered.asm.mixin.injection.callback.*;

import turniplabs.halplibe.util.*;

/** Start example, doing the host's part. Arguments: a biome (a field of Biomes) and a seed. */
public class Start {
    /**
     * Four chunks of 16 blocks per side. world and mushrooms reach 16 blocks beyond this, since
     * decorating can spread past the decorated chunks.
     */
    static final int SIZE = 4 * 16;
    /**
     * Shared by every load. Each call puts fresh models, and each put replaces the entry for the
     * same block.
     */
    static final BlockModelDispatcher MODELS = new BlockModelDispatcher();

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Namespaces: " + Registries.NAMESPACES);
        for (Block<?> block : List.of(ModBlocks.MUSHROOM_STEM, ModBlocks.MUSHROOM_CAP_RED, ModBlocks.MUSHROOM_CAP_BROWN)) {
            System.out.println(block.key + " " + block.id + ": " + MODELS.models.get(block).textures);
        }
        // args[0] must name a static field of Biomes, such as OVERWORLD_FOREST. Any other name
        // throws NoSuchFieldException.
        World world = world((Biome) Biomes.class.getField(args[0]).get(null), Blocks.GRASS);
        decorate(world, Long.parseLong(args[1]));
        Map<TilePos, Block<?>> mushrooms = mushrooms(world);
        System.out.println(Collections.frequency(mushrooms.values(), ModBlocks.MUSHROOM_CAP_RED) + " red and "
                + Collections.frequency(mushrooms.values(), ModBlocks.MUSHROOM_CAP_BROWN) + " brown giant mushrooms grew:");
        mushrooms.forEach((pos, cap) -> System.out.println(cap.key + " on a stem at " + pos.x + " " + pos.y + " " + pos.z));
        // getBreakResult gives null when nothing drops, and main prints that as "nothing".
        for (EnumDropCause cause : EnumDropCause.values()) {
            ItemStack[] drops = ModBlocks.MUSHROOM_STEM.logic.getBreakResult(world, cause, 0, null);
            System.out.println("A stem broken by " + cause + " gives " + (drops == null ? "nothing" : drops[0].block.key));
        }
    }

    static void load() throws Exception {
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        // The groups run in this fixed order, and within a group in the order the file lists the
        // classes.
        call(entrypoints, "main", ModInitializer::onInitialize);
        call(entrypoints, "beforeGameStart", GameStartEntrypoint::beforeGameStart);
        // Only the block models are kept; the other dispatchers are made for the call and then
        // dropped.
        call(entrypoints, "initModels", (ModelEntrypoint entrypoint) -> {
            entrypoint.initBlockModels(MODELS);
            entrypoint.initItemModels(new ItemModelDispatcher());
            entrypoint.initEntityModels(new EntityRendererDispatcher());
            entrypoint.initTileEntityModels(new TileEntityRenderDispatcher());
            entrypoint.initBlockColors(new BlockColorDispatcher());
        });
        call(entrypoints, "recipesReady", (RecipeEntrypoint entrypoint) -> {
            // Namespaces are registered before the recipes hook, and the first test reads them
            // back from Registries.NAMESPACES.
            entrypoint.initNamespaces();
            entrypoint.onRecipesReady();
        });
        call(entrypoints, "afterGameStart", GameStartEntrypoint::afterGameStart);
    }

    static JsonObject json(String resource) {
        // A resource that is not on the classpath gives a null stream, which ends in a
        // NullPointerException.
        return JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    static <T> void call(JsonObject entrypoints, String key, Consumer<T> hook) throws Exception {
        // Each of the five keys must be present, because a missing one gives null here. Each class
        // needs a no-argument constructor, and a class that does not implement the hook's
        // interface fails with ClassCastException inside hook.
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            hook.accept((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
    }

    /** Dirt under the surface, over the chunks and the half chunk that decorating them reaches. */
    static World world(Biome biome, Block<?> surface) {
        World world = new World(biome);
        // Dirt at y = 0 and the given surface block at y = 1, over an 80 by 80 square.
        for (int x = 0; x < SIZE + 16; x++) {
            for (int z = 0; z < SIZE + 16; z++) {
                world.setBlockTypeNotify(new TilePos(x, 0, z), Blocks.DIRT);
                world.setBlockTypeNotify(new TilePos(x, 1, z), surface);
            }
        }
        return world;
    }

    static void decorate(World world, long seed) throws Exception {
        // An empty anonymous subclass gives an instance of the mixin class to call decorateBigMush
        // on.
        ChunkDecorateMixin decorator = new ChunkDecorateMixin() {};
        // The mixin declares its own world field, matching the one ChunkDecoratorOverworld holds.
        // Being private, it is set by reflection.
        Field shadowed = ChunkDecorateMixin.class.getDeclaredField("world");
        shadowed.setAccessible(true);
        shadowed.set(decorator, world);
        for (int x = 0; x < SIZE; x += 16) {
            for (int z = 0; z < SIZE; z += 16) {
                // x and z are block coordinates of the chunk corner. For seed 42 and chunk 16, 0
                // the seed is 42 + 16 * 341873128712 = 5469970059434.
                Random rand = new Random(seed + x * 341873128712L + z * 132897987541L);
                // Each chunk gets a new Chunk and a CallbackInfo named decorate that is not
                // cancellable.
                decorator.decorateBigMush(new Chunk(), new CallbackInfo("decorate", false), rand, x, z);
            }
        }
    }

    /** The foot of each stem, with the cap block above the stem's top. */
    static Map<TilePos, Block<?>> mushrooms(World world) {
        Map<TilePos, Block<?>> found = new LinkedHashMap<>();
        for (int x = 0; x < SIZE + 16; x++) {
            for (int z = 0; z < SIZE + 16; z++) {
                // Each pass starts at y and climbs through a run of stems. A run is recorded at
                // its foot with the block just above its top, and the next pass resumes there; y =
                // 0 and anything from y = 32 up are never scanned.
                for (int y = 1, top; y < 32; y = top + 1) {
                    // The empty body only moves top up to the first block that is not a stem.
                    for (top = y; world.getBlockType(new TilePos(x, top, z)) == ModBlocks.MUSHROOM_STEM; top++);
                    if (top > y) {
                        found.put(new TilePos(x, y, z), world.getBlockType(new TilePos(x, top, z)));
                    }
                }
            }
        }
        return found;
    }
}
