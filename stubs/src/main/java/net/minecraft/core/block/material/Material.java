// Stand-in for the game.
package net.minecraft.core.block.material;

public class Material {
}
