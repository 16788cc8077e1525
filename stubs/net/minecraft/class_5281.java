// Stand-in for Minecraft's class_5281, the world a structure is placed in: blocks by position, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5281 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5455 registries = new class_5455();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos.method_10062(), state);
        return true;
    }

    public class_5455 method_30349() {
        return registries;
    }
}
