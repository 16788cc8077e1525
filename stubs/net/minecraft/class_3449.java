// Stand-in for Minecraft's class_3449, a structure start: its blocks are already in the world, so place does nothing.
package net.minecraft;

public class class_3449 {
    private final class_3195 structure;

    public class_3449(class_3195 structure) {
        this.structure = structure;
    }

    public class_3195 method_16656() {
        return structure;
    }

    public void place(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 box, class_1923 chunkPos) {
    }
}
