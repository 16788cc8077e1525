// Stand-in for Minecraft's class_7924, the keys of the registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_3195>> field_41246 = new class_5321<>();
}
