// Stand-in for the game's client.
package net.minecraft.client.render.item.model;

public class ItemModelDispatcher {
}
