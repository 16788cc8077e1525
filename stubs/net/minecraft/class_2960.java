// Stand-in for Minecraft's class_2960, an id: method_12836 is its namespace, method_12832 its path.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
}
