/*
 * Client model entrypoint that gives the mod's three blocks standard models with textures from the
 * betterwithbigshrooms namespace. Both cap blocks use their colour texture on the sides and top
 * and a shared pores texture underneath. The stem block has its stem texture on the sides and
 * pores on both ends. The item, entity, tile entity and colour hooks register nothing.
 */
package telsanex.betterwithbigshrooms.Texturing;

import telsanex.betterwithbigshrooms.Blocks.ModBlocks;

import net.minecraft.client.render.EntityRendererDispatcher;
import net.minecraft.client.render.TileEntityRenderDispatcher;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.block.model.BlockModelStandard;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.core.util.helper.Side;

import turniplabs.halplibe.util.ModelEntrypoint;

public class Texturing implements ModelEntrypoint {

    @Override
    public void initBlockModels(BlockModelDispatcher dispatcher) {
        // The setTex calls chain on the model before it is dispatched; the sides and the top get
        // the same texture in two separate calls.
        dispatcher.addDispatch(new BlockModelStandard(ModBlocks.MUSHROOM_CAP_RED)
                .setTex("betterwithbigshrooms:block/mushroom_block_red", Side.sides)
                .setTex("betterwithbigshrooms:block/mushroom_block_red", Side.TOP)
                .setTex("betterwithbigshrooms:block/mushroom_pores", Side.BOTTOM)
        );

        dispatcher.addDispatch(new BlockModelStandard(ModBlocks.MUSHROOM_CAP_BROWN)
                .setTex("betterwithbigshrooms:block/mushroom_block_brown", Side.sides)
                .setTex("betterwithbigshrooms:block/mushroom_block_brown", Side.TOP)
                .setTex("betterwithbigshrooms:block/mushroom_pores", Side.BOTTOM)
        );

        dispatcher.addDispatch(new BlockModelStandard(ModBlocks.MUSHROOM_STEM)
                .setTex("betterwithbigshrooms:block/mushroom_stem", Side.sides)
                .setTex("betterwithbigshrooms:block/mushroom_pores", Side.TOP,Side.BOTTOM)
        );
    }

    @Override
    public void initItemModels(ItemModelDispatcher dispatcher) {

    }

    @Override
    public void initEntityModels(EntityRendererDispatcher dispatcher) {

    }

    @Override
    public void initTileEntityModels(TileEntityRenderDispatcher dispatcher) {

    }

    @Override
    public void initBlockColors(BlockColorDispatcher dispatcher) {

    }

}
