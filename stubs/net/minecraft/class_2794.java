// Stand-in for Minecraft's class_2794, a chunk generator; only passed along.
package net.minecraft;

public class class_2794 {
}
