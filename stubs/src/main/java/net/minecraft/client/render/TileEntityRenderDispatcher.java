// Stand-in for the game's client.
package net.minecraft.client.render;

public class TileEntityRenderDispatcher {
}
