// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
    public Set<class_2338> blocks = new HashSet<>();
    public List<class_1297> entities = new ArrayList<>();

    /**
     * Any position not in blocks counts as air.
     */
    public boolean method_22347(class_2338 pos) { return !blocks.contains(pos); }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
