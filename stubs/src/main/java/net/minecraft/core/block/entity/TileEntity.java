// Stand-in for the game.
package net.minecraft.core.block.entity;

public class TileEntity {
}
