// Stand-in for the game's client.
package net.minecraft.client.render.block.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.block.Block;

public class BlockModelDispatcher {
    public final Map<Block<?>, BlockModelStandard> models = new HashMap<>();

    public void addDispatch(BlockModelStandard model) { models.put(model.block, model); }
}
