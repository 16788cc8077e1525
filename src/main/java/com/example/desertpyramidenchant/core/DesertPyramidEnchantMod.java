package com.example.desertpyramidenchant.core;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric mod bootstrap.
 * Kept intentionally minimal: logic is applied via mixins on structure placement.
 */
public class DesertPyramidEnchantMod implements ModInitializer {

    /**
     * Nothing to register here; all behaviour lives in the structure-placement mixins.
     */
    @Override
    public void onInitialize() {
        // no-op
    }
}
