// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1297;

public interface ServerLivingEntityEvents {
    /**
     * A plain list here, while Fabric API's events have a combining invoker.
     */
    Event<AllowDamage> ALLOW_DAMAGE = new Event<>();
    Event<AfterDeath> AFTER_DEATH = new Event<>();

    interface AllowDamage { boolean allowDamage(class_1297 entity, class_1282 source, float amount); }

    interface AfterDeath { void afterDeath(class_1297 entity, class_1282 source); }
}
