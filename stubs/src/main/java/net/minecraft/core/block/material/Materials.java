// Stand-in for the game.
package net.minecraft.core.block.material;

public class Materials {
    public static final Material AIR = new Material(), STONE = new Material(), DIRT = new Material(),
            WOOD = new Material(), LEAVES = new Material(), PLANT = new Material();
}
