/*
 * Runs after `place` on a structure start whose looked-up id matches "minecraft" and "swamp_hut".
 * It walks every position in the passed box and replaces the first field_9980 block it meets with
 * the default state of field_10333. A @Unique per-instance flag is set only when that replacement
 * happens, and it makes later `place` calls on the same start skip the work. A box with no match
 * leaves the flag unset, so the next call scans again.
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

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the first matching block found inside a swamp hut with a brewing stand.
 */
@Mixin(class_3449.class)
public abstract class SwampHutBrewingStandStructureStartMixin {

    @Unique
    private boolean desertpyramidenchant$swampHutDone = false;

    @Shadow
    public abstract class_3195 method_16656();

    @Inject(method = "place", at = @At("TAIL"), require = 0)
    private void desertpyramidenchant$afterPlaceSwampHut(
        class_5281 world,
        class_5138 structureAccessor,
        class_2794 chunkGenerator,
        class_5819 random,
        class_3341 box,
        class_1923 chunkPos,
        CallbackInfo ci
    ) {
        if (desertpyramidenchant$swampHutDone) {
            return;
        }
        // A null box returns before the registry lookup and leaves the flag unset.
        if (box == null) {
            return;
        }

        class_2960 id = world.method_30349()
            .method_30530(class_7924.field_41246)
            .method_10221(this.method_16656());

        if (id == null || !"minecraft".equals(id.method_12836()) || !"swamp_hut".equals(id.method_12832())) {
            return;
        }

        // Scan the whole bounding box.
        for (class_2338 pos : class_2338.method_10094(box.method_35415(), box.method_35416(), box.method_35417(), box.method_35418(), box.method_35419(), box.method_35420())) {
            class_2680 state = world.method_8320(pos);
            // Only the first hit in iteration order is replaced; the return ends the scan, so at
            // most one block changes per start.
            if (state.method_27852(class_2246.field_9980)) {
                world.method_8652(pos, class_2246.field_10333.method_9564(), 3);
                desertpyramidenchant$swampHutDone = true;
                return;
            }
        }
    }
}
