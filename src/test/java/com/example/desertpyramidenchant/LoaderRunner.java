package com.example.desertpyramidenchant;

import net.fabricmc.loader.Launcher;
import org.junit.runners.BlockJUnit4ClassRunner;

/** Runs the test class as the stand-in loader defines it, with the mod applied by Mixin. */
public class LoaderRunner extends BlockJUnit4ClassRunner {
    public LoaderRunner(Class<?> testClass) throws Exception {
        super(Launcher.launch().loadClass(testClass.getName()));
    }
}
