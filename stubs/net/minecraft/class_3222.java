// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) { super(world, name); }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        // Only moves, while Minecraft also syncs the client.
        method_6082(x, y, z, false);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
