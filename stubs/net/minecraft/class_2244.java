// Stand-in for Minecraft's class_2244, a bed block.
package net.minecraft;

public class class_2244 extends class_2248 {
    public class_2244(String name) {
        super(name);
    }
}
