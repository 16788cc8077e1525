// Stand-in for Minecraft's class_5138, a structure accessor; only passed along.
package net.minecraft;

public class class_5138 {
}
