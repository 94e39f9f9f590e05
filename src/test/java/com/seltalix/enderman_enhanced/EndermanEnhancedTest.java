/*
 * Tests the mod through the listeners its entrypoint registers, which Game.load runs once per
 * class, and fires them by hand as the game would. JUnit builds a new instance per test, so each
 * test gets a fresh world, player and enderman. hits repeats a hit 200 times from the origin, so
 * outcomes that vary per hit are checked as ranges.
 */
package com.seltalix.enderman_enhanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.Game;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1560;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.BeforeClass;
import org.junit.Test;

public class EndermanEnhancedTest {
    class_3218 world = new class_3218();
    class_3222 player = new class_3222(world, "Steve");
    class_1560 enderman = new class_1560(world);

    @BeforeClass
    public static void load() throws Exception { Game.load(); }

    // 200 hits from the origin: counts those after which landed holds.
    private int hits(class_1297 target, class_1297 attacker, BooleanSupplier landed) {
        int count = 0;
        for (int i = 0; i < 200; i++) {
            target.method_6082(0, 0, 0, false);
            // Each registered listener must allow the damage.
            ServerLivingEntityEvents.ALLOW_DAMAGE.forEach(l -> assertTrue(l.allowDamage(target, new class_1282(attacker), 1)));
            count += landed.getAsBoolean() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void endermanLoad() {
        ServerEntityEvents.ENTITY_LOAD.forEach(l -> l.onLoad(enderman, world));
        // Delta 0 means the base max health and the health must both be exactly 60.
        assertEquals(60, enderman.maxHealth.method_6201(), 0);
        assertEquals(60, enderman.health, 0);
        enderman.method_6033(30);
        // A second load must leave the lowered health at 30.
        ServerEntityEvents.ENTITY_LOAD.forEach(l -> l.onLoad(enderman, world));
        assertEquals(30, enderman.health, 0);
    }

    @Test
    public void playerHit() {
        player.yaw = 90;
        // With the player at yaw 90, 11 to 79 of 200 hits must leave the enderman at x 2.
        int behind = hits(enderman, player, () -> enderman.x == 2);
        assertTrue(behind > 10 && behind < 80);
        // An enderman attacker must never move it.
        assertEquals(0, hits(enderman, new class_1560(world), () -> enderman.x != 0 || enderman.z != 0));
    }

    @Test
    public void endermanHit() {
        // A player attacker moves nothing and, by the exact list check below, adds no effect.
        assertEquals(0, hits(player, new class_3222(world, "Alex"), () -> player.x != 0));
        // A hill at x 1 to 8: a player sent there must not land in it.
        for (int x = 1; x <= 8; x++)
            for (int z = -8; z <= 8; z++)
                world.blocks.add(new class_2338(x, 0, z));
        int moved = hits(player, enderman, () -> {
            // Landings stay within 8 of the origin in x and z, and any landing at x 1 or more must
            // be below y 0.
            assertTrue(Math.abs(player.x) <= 8 && Math.abs(player.z) <= 8 && (player.x < 1 || player.y < 0));
            return player.x != 0;
        });
        assertTrue(moved > 2 && moved < 50);
        // Every enderman hit, moved or not, adds one blindness effect with duration 60.
        assertEquals(Collections.nCopies(200, new class_1293("blindness", 60, 0, false, true)), player.effects);
    }

    @Test
    public void endermanDeath() {
        ServerLivingEntityEvents.AFTER_DEATH.forEach(l -> l.afterDeath(player, new class_1282(enderman)));
        ServerLivingEntityEvents.AFTER_DEATH.forEach(l -> l.afterDeath(enderman, new class_1282(player)));
        // Only the enderman's death spawns an entity.
        assertEquals(1, world.entities.size());
        assertEquals(new class_1799("ender_pearl", 1), ((class_1542) world.entities.get(0)).stack);
    }
}
