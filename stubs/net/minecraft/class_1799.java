// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(String item, int count) {
}
