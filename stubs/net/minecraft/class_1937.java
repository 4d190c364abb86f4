// Stand-in for the game's world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final boolean client;
    /**
     * Only Main fills this map: attack adds a target and unload removes it.
     */
    public final Map<Integer, class_1297> entities = new HashMap<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }
}
