// Stand-in for the game's client.
package net.minecraft.client.render.block.color;

public class BlockColorDispatcher {
}
