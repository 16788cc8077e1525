// Stand-in for Minecraft's class_3195, a structure: registered under an id, otherwise only passed along.
package net.minecraft;

public class class_3195 {
}
