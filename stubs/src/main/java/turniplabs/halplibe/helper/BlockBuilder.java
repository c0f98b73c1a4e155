// Stand-in for Halplibe.
package turniplabs.halplibe.helper;

import java.util.function.Function;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;

public class BlockBuilder {
    private final String modId;

    public BlockBuilder(String modId) { this.modId = modId; }

    public <T extends BlockLogic> Block<T> build(String name, int id, Function<Block<T>, T> logic) {
        return new Block<>(modId + ":" + name, id, logic);
    }
}
