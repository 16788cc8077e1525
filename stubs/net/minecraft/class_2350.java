// Stand-in for Minecraft's class_2350, a direction: only the four horizontal ones.
package net.minecraft;

import java.util.List;

public enum class_2350 {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    final int dx, dz;

    class_2350(int dx, int dz) {
        this.dx = dx;
        this.dz = dz;
    }

    public static class class_2353 {
        public static final List<class_2350> field_11062 = List.of(values());
    }
}
