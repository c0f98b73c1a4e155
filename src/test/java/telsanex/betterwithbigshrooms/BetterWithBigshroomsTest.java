/*
 * Tests the mod without the game. Before every test, Start.load runs all the entrypoints again
 * with standard error captured, so ModBlocks and Start.MODELS are built afresh. The tests then
 * check the startup log and the namespace, each block's textures and the stem's drops. They also
 * check the exact shapes that GrowthLogic.Grow builds from fixed seeds on small flat worlds, and
 * the generation run through the chunk-decorator mixin. The helpers find and grow scan a 9 by 17
 * by 9 box around AT and give x and z relative to it, so a shape can be tested with absolute
 * values.
 */
package telsanex.betterwithbigshrooms;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import telsanex.betterwithbigshrooms.Blocks.*;
import telsanex.betterwithbigshrooms.GrowthLogic.*;

import net.minecraft.core.block.*;
import net.minecraft.core.block.material.*;
import net.minecraft.core.data.registry.*;
import net.minecraft.core.enums.*;
import net.minecraft.core.item.*;
import net.minecraft.core.util.helper.*;
import net.minecraft.core.world.*;
import net.minecraft.core.world.biome.*;
import net.minecraft.core.world.generate.chunk.perlin.overworld.*;
import net.minecraft.core.world.pos.*;

import org.junit.jupiter.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

class BetterWithBigshroomsTest {
    /**
     * The foot of every grown mushroom: column 8, 8, one above the surface layer that Start.world
     * lays at y = 1 over dirt at y = 0.
     */
    private static final TilePos AT = new TilePos(8, 2, 8);
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty log and
     * sees only its own load.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        PrintStream err = System.err;
        // Autoflush sends each line into the log at once. The finally block puts the real stream
        // back even if load throws.
        System.setErr(new PrintStream(log, true));
        try {
            Start.load();
        } finally {
            System.setErr(err);
        }
    }

    @Test
    void startLogsRegistersTheNamespaceAndCreatesTheBlocks() {
        // The whole log is passed as the message, so a failure shows what was actually printed.
        assertTrue(log.toString().contains("INFO betterwithbigshrooms - BetterWithBigShrooms initialized."), log.toString());
        assertEquals("betterwithbigshrooms", Registries.NAMESPACES.get("betterwithbigshrooms"));
    }

    @Test
    void eachBlockHasAModelWithTheTexturesTheCommentsGive() {
        assertModel(ModBlocks.MUSHROOM_CAP_RED, "mushroom_block_red", "mushroom_block_red", "mushroom_pores");
        assertModel(ModBlocks.MUSHROOM_CAP_BROWN, "mushroom_block_brown", "mushroom_block_brown", "mushroom_pores");
        assertModel(ModBlocks.MUSHROOM_STEM, "mushroom_stem", "mushroom_pores", "mushroom_pores");
    }

    private static void assertModel(Block<?> block, String sides, String top, String bottom) {
        for (Side side : Side.values()) {
            // TOP and BOTTOM take their own textures and the four side faces share one. For the
            // stem that gives mushroom_stem on the sides and mushroom_pores on top and bottom.
            String name = side == Side.TOP ? top : side == Side.BOTTOM ? bottom : sides;
            // MODELS is filled by the initModels entrypoint during Start.load.
            assertEquals("betterwithbigshrooms:block/" + name, Start.MODELS.models.get(block).textures.get(side));
        }
    }

    @Test
    void onlyPickBlockAndSilkTouchGiveTheStemAndItsMapColourIsPaintedWhite() {
        BlockLogicMushroomStem stem = ModBlocks.MUSHROOM_STEM.logic;
        for (EnumDropCause cause : List.of(EnumDropCause.PICK_BLOCK, EnumDropCause.SILK_TOUCH)) {
            // The world and tile entity are null here, so for these causes the stem's logic must
            // not touch them.
            ItemStack[] drops = stem.getBreakResult(null, cause, 0, null);
            assertTrue(drops.length == 1 && drops[0].block == ModBlocks.MUSHROOM_STEM, cause.name());
        }
        // A proper tool gives null, not an empty array.
        assertNull(stem.getBreakResult(null, EnumDropCause.PROPER_TOOL, 0, null));
        assertSame(MaterialColor.paintedWhite, stem.getMaterialColor());
    }

    /** Where the block stands, as x - 8, y, z - 8. */
    private static Set<List<Integer>> find(World world, Block<?> block) {
        Set<List<Integer>> found = new HashSet<>();
        // The range ±4 covers a 7-wide brown cap (±3) and the red cap's rings (±2). The range y =
        // 0 to 16 covers the 12-block brown stem from y = 2 plus its cap at 14.
        for (int x = -4; x <= 4; x++) {
            for (int y = 0; y <= 16; y++) {
                for (int z = -4; z <= 4; z++) {
                    if (world.getBlockType(new TilePos(x + 8, y, z + 8)) == block) {
                        found.add(List.of(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    /** Grows the mushroom, checks the size of its stem and cap; gives the cap. */
    private static Set<List<Integer>> grow(Block<?> mushroom, World world, long seed, int height) {
        // A seeded Random makes the stem height repeat: seed 2 gives the red test 5 blocks, and
        // seed 200 gives the brown test 12.
        GrowthLogic.Grow(mushroom, world, AT, new Random(seed));
        assertEquals(height, find(world, ModBlocks.MUSHROOM_STEM).size());
        Set<List<Integer>> cap = find(world, mushroom == Blocks.MUSHROOM_RED ? ModBlocks.MUSHROOM_CAP_RED : ModBlocks.MUSHROOM_CAP_BROWN);
        // Both caps come to 45 blocks. Red is a 3x3 top (9) plus three rings of the 5x5 outline
        // without corners (16 - 4 = 12 each, so 36). Brown is 7x7 = 49 minus its 4 corners.
        assertEquals(45, cap.size());
        return cap;
    }

    @Test
    void redCapIsA3x3TopOverThreeHollowRingsPastAPlantAndLeavesOnMudThatStaysMud() {
        World world = Start.world(Biomes.OVERWORLD_FOREST, Blocks.MUD);
        // The plant stands on the stem's foot, and the growth goes ahead anyway.
        world.setBlockTypeNotify(AT, Blocks.MUSHROOM_RED);
        // Relative 2, 7, 2 is a corner of the red cap's top layer, which lies outside the 3x3 top.
        // Leaves there do not stop growth; stone there does, as a later test shows.
        world.setBlockTypeNotify(new TilePos(10, 7, 10), Blocks.LEAVES_OAK);
        for (List<Integer> pos : grow(Blocks.MUSHROOM_RED, world, 2, 5)) {
            // A 5-block stem fills y = 2 to 6, so the top layer is y = 7 (below = 0). Below that
            // come three rings at distance 2, and x + z < 4 excludes the 2, 2 corners.
            int x = Math.abs(pos.get(0)), below = 7 - pos.get(1), z = Math.abs(pos.get(2));
            assertTrue(below == 0 ? x <= 1 && z <= 1 : below <= 3 && Math.max(x, z) == 2 && x + z < 4);
        }
        assertSame(Blocks.LEAVES_OAK, world.getBlockType(new TilePos(10, 7, 10)));
        // Mud under the stem stays as it is, while grass becomes dirt in the brown test.
        assertSame(Blocks.MUD, world.getBlockType(new TilePos(8, 1, 8)));
    }

    @Test
    void brownCapIsOne7x7LayerLessCornersAboveADoubledStemAndTheGrassUnderTurnsToDirt() {
        World world = Start.world(Biomes.OVERWORLD_FOREST, Blocks.GRASS);
        for (List<Integer> pos : grow(Blocks.MUSHROOM_BROWN, world, 200, 12)) {
            int x = Math.abs(pos.get(0)), z = Math.abs(pos.get(2));
            // A single layer at y = 14, directly above the stem at y = 2 to 13. The condition x +
            // z < 6 drops only the four 3, 3 corners.
            assertTrue(pos.get(1) == 14 && Math.max(x, z) <= 3 && x + z < 6);
        }
        assertSame(Blocks.DIRT, world.getBlockType(new TilePos(8, 1, 8)));
    }

    @Test
    void stoneInTheStemColumnOrAtACapCornerStopsAllOfIt() {
        // One stone sits on the second stem block (y = 3). The other sits on the red cap's top
        // corner, the spot the leaves held in the red test.
        for (TilePos stone : List.of(new TilePos(8, 3, 8), new TilePos(10, 7, 10))) {
            World world = Start.world(Biomes.OVERWORLD_FOREST, Blocks.GRASS);
            world.setBlockTypeNotify(stone, Blocks.STONE);
            // Seed 2 plans the same 5-high red mushroom as the red test, so its top reaches the
            // corner stone.
            GrowthLogic.Grow(Blocks.MUSHROOM_RED, world, AT, new Random(2));
            assertEquals(Set.of(), find(world, ModBlocks.MUSHROOM_STEM));
            assertEquals(Set.of(), find(world, ModBlocks.MUSHROOM_CAP_RED));
            // Nothing at all is placed, not even the grass-to-dirt change under the foot.
            assertSame(Blocks.GRASS, world.getBlockType(new TilePos(8, 1, 8)));
        }
    }

    private static Map<TilePos, Block<?>> decorate(World world) throws Exception {
        Start.decorate(world, 42);
        return Start.mushrooms(world);
    }

    @Test
    void worldGenerationGrowsBothOnTheSurfaceOfAForestWithHighCornersAndNoneElsewhere() throws Exception {
        World world = Start.world(Biomes.OVERWORLD_FOREST, Blocks.GRASS);
        // The loop runs to SIZE inclusive, so it puts a single stone at y = 5 above every chunk
        // corner, 25 in all, with air below it. World.getHeightValue then reports 6 at those
        // columns instead of 2.
        for (int x = 0; x <= Start.SIZE; x += 16) {
            for (int z = 0; z <= Start.SIZE; z += 16) {
                world.setBlockTypeNotify(new TilePos(x, 5, z), Blocks.STONE);
            }
        }
        Map<TilePos, Block<?>> mushrooms = decorate(world);
        assertTrue(mushrooms.containsValue(ModBlocks.MUSHROOM_CAP_RED));
        assertTrue(mushrooms.containsValue(ModBlocks.MUSHROOM_CAP_BROWN));
        for (TilePos pos : mushrooms.keySet()) {
            // Each foot still stands at y = 2, right on the surface, and the grass under it has
            // become dirt.
            assertEquals(2, pos.y);
            assertSame(Blocks.DIRT, world.getBlockType(new TilePos(pos.x, 1, pos.z)));
        }
        // Plains gives no mushrooms, and neither does a forest whose surface is stone.
        assertEquals(Map.of(), decorate(Start.world(Biomes.OVERWORLD_PLAINS, Blocks.GRASS)));
        assertEquals(Map.of(), decorate(Start.world(Biomes.OVERWORLD_FOREST, Blocks.STONE)));
    }

    @Test
    void mixinConfigListsAMixinIntoTheChunkDecorator() throws Exception {
        JsonObject config = Start.json("/betterwithbigshrooms.mixins.json");
        ClassNode mixin = new ClassNode();
        // ASM reads the first listed mixin class by its full name from the classpath.
        new ClassReader(config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString()).accept(mixin, 0);
        // Class-retained annotations land in invisibleAnnotations. Their values list alternates
        // element names and values, so index 1 is the first element's value, which must be the
        // one-item list of target types.
        assertEquals(List.of(Type.getType(ChunkDecoratorOverworld.class)), mixin.invisibleAnnotations.get(0).values.get(1));
    }
}
