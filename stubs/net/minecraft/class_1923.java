// Stand-in for Minecraft's class_1923, a chunk position; only passed along.
package net.minecraft;

public class class_1923 {
}
