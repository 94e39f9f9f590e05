// Stand-in for Minecraft's DamageSource: the attacker, which may be null.
package net.minecraft;

public record class_1282(class_1297 method_5526) {
}
