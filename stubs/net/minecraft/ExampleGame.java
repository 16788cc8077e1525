// Stand-in for the game's side of the example: builds a small world, registers three structures and places each.
package net.minecraft;

public class ExampleGame {
    private static final class_5281 WORLD = new class_5281();

    public static void main(String[] args) {
        set(class_2246.field_10409, 2, 1, 2, 0, 3, 0, 4, 3, 4);
        set(class_2246.field_10034, 0, 4, 0);
        place("desert_pyramid", 0, 4, 2, 2, 2, 0, 4, 0, 4, 4, 4);
        set(class_2246.field_9980, 10, 0, 10, 11, 0, 10);
        place("swamp_hut", 10, 12, 10, 0, 10, 11, 0, 10);
        set(class_2246.field_10034, 20, 0, 20);
        set(class_2246.field_16328, 21, 0, 20);
        set(class_2246.field_10409, 20, 0, 21);
        set(new class_2244("bed"), 22, 0, 20, 22, 0, 19);
        place("village_plains", 20, 22, 20, 0, 20, 21, 0, 20, 20, 0, 21, 22, 0, 20, 22, 0, 19);
    }

    private static void set(class_2248 block, int... xyz) {
        for (int i = 0; i < xyz.length; i += 3) {
            WORLD.method_8652(new class_2338(xyz[i], xyz[i + 1], xyz[i + 2]), block.method_9564(), 3);
        }
    }

    /** Places the structure over (min, 0, min) to (max, 5, max), then prints the blocks at xyz. */
    private static void place(String path, int min, int max, int... xyz) {
        class_3195 structure = new class_3195();
        WORLD.method_30349().method_30530(class_7924.field_41246).register(new class_2960("minecraft", path), structure);
        // This place call writes no blocks of its own, unlike the game's structure start, which
        // generates its pieces; the blocks printed are those set above, plus any changes the mod
        // makes during place.
        new class_3449(structure).place(WORLD, null, null, null, new class_3341(min, 0, min, max, 5, max), null);
        StringBuilder line = new StringBuilder(path + ":");
        for (int i = 0; i < xyz.length; i += 3) {
            class_2338 pos = new class_2338(xyz[i], xyz[i + 1], xyz[i + 2]);
            line.append(' ').append(pos).append('=').append(WORLD.method_8320(pos).method_26204());
        }
        System.out.println(line);
    }
}
