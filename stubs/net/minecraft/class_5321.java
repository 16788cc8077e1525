// Stand-in for Minecraft's class_5321, a registry key: equal only to itself.
package net.minecraft;

public class class_5321<T> {
}
