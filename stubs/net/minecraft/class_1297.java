// Stand-in for Minecraft's Entity, with LivingEntity folded in.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public class_1937 world;
    public double x, y, z;
    public float yaw, pitch, health = 20;
    public class_1324 maxHealth = new class_1324();
    public List<class_1293> effects = new ArrayList<>();

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public class_1324 method_5996(String attribute) { return attribute.equals(class_5134.field_23716) ? maxHealth : null; }

    public void method_6033(float health) { this.health = health; }

    /**
     * Appends each effect, while Minecraft merges effects of the same type.
     */
    public void method_6092(class_1293 effect) { effects.add(effect); }

    /**
     * Always moves and returns true, while Minecraft looks for ground and may refuse.
     */
    public boolean method_6082(double x, double y, double z, boolean particles) {
        this.x = x;
        this.y = y;
        this.z = z;
        return true;
    }
}
