/*
 * Runs after `place` finishes on a structure start, injected at its tail, and acts only when the
 * id looked up for method_16656() matches "minecraft" and "desert_pyramid". It scans the box
 * passed to `place` for the highest position whose block is field_10409 and whose neighbour from
 * method_10084 passes method_26215. When several such positions share that height, it keeps the
 * one with the smallest squared horizontal distance to the box centre. It then writes field_10485
 * one position above the winner and sets a per-instance flag, so later `place` calls on the same
 * start return at once.
 */
package com.example.desertpyramidenchant.mixin;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks desert pyramid placement and places an enchanting table on top of
 * the highest blue terracotta block with air above it, preferring the one
 * closest to the box center.
 */
@Mixin(class_3449.class)
public abstract class DesertPyramidStructureStartMixin {

    private static final Logger LOGGER = LoggerFactory.getLogger("desertpyramidenchant");

    @Unique
    private boolean desertpyramidenchant$placed = false;

    @Shadow
    public abstract class_3195 method_16656();

    /**
     * require = 0 keeps the mixin from failing when no `place` target matches.
     */
    @Inject(method = "place", at = @At("TAIL"), require = 0)
    private void desertpyramidenchant$afterPlace(
        class_5281 world,
        class_5138 structureAccessor,
        class_2794 chunkGenerator,
        class_5819 random,
        class_3341 box,
        class_1923 chunkPos,
        CallbackInfo ci
    ) {
        if (desertpyramidenchant$placed) {
            return;
        }

        class_2960 id = world.method_30349()
            .method_30530(class_7924.field_41246)
            .method_10221(this.method_16656());

        if (id == null || !"minecraft".equals(id.method_12836()) || !"desert_pyramid".equals(id.method_12832())) {
            return;
        }

        if (box == null) {
            return;
        }

        // These are integer midpoints that truncate toward zero: a box from x = -5 to x = 2 gives
        // (-3) / 2 = -1.
        int centerX = (box.method_35415() + box.method_35418()) / 2;
        int centerZ = (box.method_35417() + box.method_35420()) / 2;

        class_2338.class_2339 cursor = new class_2338.class_2339();
        class_2338 best = null;
        int bestY = Integer.MIN_VALUE;
        // Because bestY starts at MIN_VALUE, the first hit always wins; bestDist2 only decides
        // between hits at the current bestY.
        long bestDist2 = Long.MAX_VALUE;

        // Y walks downward from the top of the box, while x and z ascend inside it.
        for (int y = box.method_35419(); y >= box.method_35416(); y--) {
            for (int x = box.method_35415(); x <= box.method_35418(); x++) {
                for (int z = box.method_35417(); z <= box.method_35420(); z++) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    if (!state.method_27852(class_2246.field_10409)) {
                        continue;
                    }
                    // This checks the spot that will receive the new block, so only candidates
                    // with a free-looking position above are kept.
                    class_2680 above = world.method_8320(cursor.method_10084());
                    if (!above.method_26215()) {
                        continue;
                    }

                    // The long arithmetic keeps the squares from overflowing int. For example, x =
                    // 10 and z = 7 with centre (8, 8) gives 4 + 1 = 5.
                    long dx = (long) x - centerX;
                    long dz = (long) z - centerZ;
                    long dist2 = dx * dx + dz * dz;

                    // A higher y always replaces the current best, but at equal y only a strictly
                    // smaller distance does. Among equal distances, the first one scanned (lowest
                    // x, then lowest z) stays.
                    if (y > bestY || (y == bestY && dist2 < bestDist2)) {
                        // This stores the result of method_10062 rather than cursor, which
                        // method_10103 keeps overwriting.
                        best = cursor.method_10062();
                        bestY = y;
                        bestDist2 = dist2;
                    }
                }
            }
        }

        if (best == null) {
            return;
        }

        class_2338 target = best.method_10084();
        class_2680 existing = world.method_8320(target);
        // A field_10485 block already in place counts as done, with no second write and no log
        // line.
        if (existing.method_27852(class_2246.field_10485)) {
            desertpyramidenchant$placed = true;
            return;
        }

        world.method_8652(target, class_2246.field_10485.method_9564(), 2);
        desertpyramidenchant$placed = true;

        LOGGER.info("Placed enchanting table at {} on top of BLUE_TERRACOTTA {}", target, best);
    }
}
