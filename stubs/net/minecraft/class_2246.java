// Stand-in for Minecraft's class_2246, the blocks: only those that the mod names, each its own block.
package net.minecraft;

public class class_2246 {
    /**
     * These blocks are plain objects entered in no registry, unlike the game's, where each is
     * registered under its id.
     */
    public static final class_2248 field_10124 = new class_2248("air"),
        field_10409 = new class_2248("blue_terracotta"),
        field_10485 = new class_2248("enchanting_table"),
        field_9980 = new class_2248("crafting_table"),
        field_10333 = new class_2248("brewing_stand"),
        field_10034 = new class_2248("chest"),
        field_10380 = new class_2248("field_10380"),
        field_10336 = new class_2248("field_10336"),
        field_10099 = new class_2248("field_10099"),
        field_16541 = new class_2248("field_16541"),
        field_22110 = new class_2248("field_22110"),
        field_16328 = new class_2248("field_16328"),
        field_16333 = new class_2248("field_16333"),
        field_16334 = new class_2248("field_16334"),
        field_10593 = new class_2248("field_10593"),
        field_27097 = new class_2248("field_27097"),
        field_27098 = new class_2248("field_27098"),
        field_27878 = new class_2248("field_27878");
}
