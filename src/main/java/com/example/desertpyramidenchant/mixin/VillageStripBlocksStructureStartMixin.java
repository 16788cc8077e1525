/*
 * Acts on any structure start whose looked-up id has "minecraft" as its first part and a second
 * part beginning "village_". After each `place` call it walks every position in the box passed in.
 * Fourteen listed block fields are each overwritten with field_10124's default state. A class_2244
 * block is cleared together with each horizontal neighbour that is also a class_2244. It keeps no
 * flag, so every `place` call on a village start reruns the scan over that call's box.
 */
package com.example.desertpyramidenchant.mixin;

import net.minecraft.class_1923;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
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
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Removes specific blocks from generated village structures.
 */
@Mixin(class_3449.class)
public abstract class VillageStripBlocksStructureStartMixin {

    @Shadow
    public abstract class_3195 method_16656();

    @Inject(method = "place", at = @At("TAIL"), require = 0)
    private void desertpyramidenchant$afterPlaceVillage(
        class_5281 world,
        class_5138 structureAccessor,
        class_2794 chunkGenerator,
        class_5819 random,
        class_3341 box,
        class_1923 chunkPos,
        CallbackInfo ci
    ) {
        if (box == null) {
            return;
        }

        class_2960 id = world.method_30349()
            .method_30530(class_7924.field_41246)
            .method_10221(this.method_16656());

        if (id == null || !"minecraft".equals(id.method_12836())) {
            return;
        }

        String path = id.method_12832();
        // This is a prefix test: "village_plains" passes, while "village" with no underscore
        // fails.
        if (!path.startsWith("village_")) {
            return;
        }

        for (class_2338 pos : class_2338.method_10094(box.method_35415(), box.method_35416(), box.method_35417(), box.method_35418(), box.method_35419(), box.method_35420())) {
            class_2680 state = world.method_8320(pos);
            class_2248 block = state.method_26204();

            // The comparison is by reference against the class_2246 constants, so every state of a
            // listed block matches whatever its properties.
            if (block == class_2246.field_9980
                || block == class_2246.field_10034
                || block == class_2246.field_10380
                || block == class_2246.field_10336
                || block == class_2246.field_10099
                || block == class_2246.field_16541
                || block == class_2246.field_22110
                || block == class_2246.field_16328
                || block == class_2246.field_16333
                || block == class_2246.field_16334
                || block == class_2246.field_10593
                || block == class_2246.field_27097
                || block == class_2246.field_27098
                || block == class_2246.field_27878
            ) {
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                // The continue skips the class_2244 branch for blocks already cleared here.
                continue;
            }

            // Remove the block and any horizontally adjacent block of the same kind (the other half).
            if (block instanceof class_2244) {
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                // This checks every direction in field_11062 around the original pos. Any
                // class_2244 neighbour is cleared, whether or not it pairs with this block.
                for (class_2350 dir : class_2350.class_2353.field_11062) {
                    class_2338 other = pos.method_10093(dir);
                    // Neighbours are read and written even when they lie outside the box.
                    if (world.method_8320(other).method_26204() instanceof class_2244) {
                        world.method_8652(other, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
        }
    }
}
