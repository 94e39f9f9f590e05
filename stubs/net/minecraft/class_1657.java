// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public String name;

    /**
     * Takes a bare name, not a game profile.
     */
    public class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    public class_2561 method_5477() { return new class_2561(name); }
}
