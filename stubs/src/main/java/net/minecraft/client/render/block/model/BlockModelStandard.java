// Stand-in for the game's client.
package net.minecraft.client.render.block.model;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

public class BlockModelStandard {
    public final Block<?> block;
    public final Map<Side, String> textures = new EnumMap<>(Side.class);

    public BlockModelStandard(Block<?> block) { this.block = block; }

    public BlockModelStandard setTex(String texture, Side... sides) {
        for (Side side : sides) {
            textures.put(side, texture);
        }
        return this;
    }
}
