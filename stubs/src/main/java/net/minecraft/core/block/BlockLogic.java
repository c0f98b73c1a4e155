// Stand-in for the game.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.material.MaterialColor;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class BlockLogic {
    public final Block<?> block;
    public final Material material;

    public BlockLogic(Block<?> block, Material material) {
        this.block = block;
        this.material = material;
    }

    public ItemStack[] getBreakResult(World world, EnumDropCause dropCause, int data, TileEntity tileEntity) {
        return new ItemStack[]{new ItemStack(this)};
    }

    public MaterialColor getMaterialColor() { return MaterialColor.none; }
}
