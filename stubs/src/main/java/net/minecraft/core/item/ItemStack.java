// Stand-in for the game.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;

/**
 * Holds only the block and no stack size, unlike the game's ItemStack, which also keeps a count.
 */
public class ItemStack {
    public final Block<?> block;

    public ItemStack(BlockLogic logic) { block = logic.block; }
}
