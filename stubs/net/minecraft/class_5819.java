// Stand-in for Minecraft's class_5819, a random source; only passed along.
package net.minecraft;

public class class_5819 {
}
