/*
 * Block behaviour that yields its own item only for the pick-block action or a silk-touch break,
 * drops nothing for every other cause, and reports the painted-white map colour.
 */
package telsanex.betterwithbigshrooms.Blocks;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.material.MaterialColor;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockLogicMushroomStem extends BlockLogic {
    public BlockLogicMushroomStem(@NotNull Block<?> block, @NotNull Material material) {
        super(block, material);
    }

    @Override
    public @NotNull ItemStack @Nullable [] getBreakResult(@NotNull World world, @NotNull EnumDropCause dropCause, int data, @Nullable TileEntity tileEntity) {
        // Any other drop cause, such as an ordinary break, returns null instead of an array, so
        // that break gives no item.
        return switch (dropCause) {
            case PICK_BLOCK, SILK_TOUCH -> new ItemStack[]{new ItemStack(this)};
            default -> null;
        };
    }

    @Override
    public @NotNull MaterialColor getMaterialColor() {
        return MaterialColor.paintedWhite;
    }
}
