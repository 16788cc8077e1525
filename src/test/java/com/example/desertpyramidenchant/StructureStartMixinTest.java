/*
 * Places structure starts in a world and checks the blocks the mod changes: each test writes
 * blocks, registers a structure under an id, calls place over a box and reads blocks back.
 * LoaderRunner loads the class, so place runs with the mod's Mixin changes applied.
 */
package com.example.desertpyramidenchant;

import static net.minecraft.class_2246.*;
import static org.junit.Assert.assertEquals;

import net.minecraft.*;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LoaderRunner.class)
public class StructureStartMixinTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty world and empty
     * registries.
     */
    private final class_5281 world = new class_5281();

    private class_3449 start(String namespace, String path) {
        class_3195 structure = new class_3195();
        world.method_30349().method_30530(class_7924.field_41246).register(new class_2960(namespace, path), structure);
        return new class_3449(structure);
    }

    private void place(class_3449 start, int min, int max) {
        start.place(world, null, null, null, new class_3341(min, 0, min, max, 6, max), null);
    }

    private void set(class_2248 block, int x, int y, int z) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    private class_2248 at(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    @Test
    public void pyramidTableGoesOnHighestUncoveredTerracottaNearestTheCentre() {
        set(field_10409, 1, 5, 1);
        set(field_10034, 1, 6, 1);
        set(field_10409, 0, 3, 0);
        set(field_10409, 2, 3, 2);
        set(field_10409, 4, 3, 4);
        set(field_10409, 2, 1, 2);
        // The box centre is (2, 2). The terracotta at y 5 is covered by the chest, so the highest
        // uncovered layer is y 3, where (2, 3, 2) is nearest the centre, and the table goes just
        // above it.
        place(start("minecraft", "desert_pyramid"), 0, 4);
        assertEquals(field_10485, at(2, 4, 2));
        assertEquals(field_10034, at(1, 6, 1));
    }

    @Test
    public void pyramidPlacesOncePerStartButNotBeforeAMatch() {
        class_3449 start = start("minecraft", "desert_pyramid");
        place(start, 10, 14);
        set(field_10409, 2, 1, 2);
        // The earlier call found no terracotta in 10..14, so this call still places the table,
        // above (2, 1, 2).
        place(start, 0, 4);
        set(field_10409, 12, 1, 12);
        // The start has already placed once, so (12, 2, 12) stays air after this call.
        place(start, 10, 14);
        assertEquals(field_10485, at(2, 2, 2));
        assertEquals(field_10124, at(12, 2, 12));
    }

    @Test
    public void swampHutFirstCraftingTableBecomesBrewingStandOnce() {
        class_3449 start = start("minecraft", "swamp_hut");
        set(field_9980, 1, 0, 1);
        set(field_9980, 2, 0, 1);
        // Even over two calls, only the table at x 1 becomes a brewing stand.
        place(start, 0, 2);
        place(start, 0, 2);
        assertEquals(field_10333, at(1, 0, 1));
        assertEquals(field_9980, at(2, 0, 1));
    }

    @Test
    public void villageClearsListedBlocksAndWholeBeds() {
        class_2244 bed = new class_2244("bed");
        set(field_10034, 0, 0, 0);
        set(field_27878, 1, 0, 0);
        set(field_10409, 2, 0, 0);
        set(bed, 0, 0, 2);
        set(bed, 0, 0, 3);
        // The box ends at z 2, yet the bed half at (0, 0, 3) is cleared along with its other half.
        place(start("minecraft", "village_plains"), 0, 2);
        assertEquals(field_10124, at(0, 0, 0));
        assertEquals(field_10124, at(1, 0, 0));
        assertEquals(field_10409, at(2, 0, 0));
        assertEquals(field_10124, at(0, 0, 2));
        assertEquals(field_10124, at(0, 0, 3));
    }

    @Test
    public void otherStructuresAreLeftAlone() {
        set(field_10409, 2, 1, 2);
        set(field_9980, 1, 0, 1);
        place(start("mymod", "desert_pyramid"), 0, 2);
        place(start("mymod", "swamp_hut"), 0, 2);
        place(start("mymod", "village_plains"), 0, 2);
        place(start("minecraft", "igloo"), 0, 2);
        assertEquals(field_10124, at(2, 2, 2));
        assertEquals(field_9980, at(1, 0, 1));
    }
}
