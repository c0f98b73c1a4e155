// Stand-in for the game.
package net.minecraft.core.block;

import java.util.function.Function;

public class Block<T extends BlockLogic> {
    public final String key;
    public final int id;
    public final T logic;

    public Block(String key, int id, Function<Block<T>, T> logic) {
        this.key = key;
        this.id = id;
        this.logic = logic.apply(this);
    }
}
