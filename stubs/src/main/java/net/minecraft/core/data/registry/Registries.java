// Stand-in for the game.
package net.minecraft.core.data.registry;

import java.util.HashMap;

public class Registries {
    public static final Registry<String> NAMESPACES = new Registry<>();

    public static class Registry<T> extends HashMap<String, T> {
        public void register(String key, T item) { put(key, item); }
    }
}
