// Stands in for the game with Fabric Loader: loads the mod and fires its events.
package net.minecraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class Game {
    public static void load() throws Exception {
        String json = new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes the first quoted string after the key main and builds one class, while Fabric
        // Loader parses the JSON entrypoint lists.
        String main = json.split("\"main\"")[1].split("\"")[1];
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        load();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, args[0]);
        player.yaw = Float.parseFloat(args[1]);
        class_1560 enderman = new class_1560(world);
        ServerEntityEvents.ENTITY_LOAD.forEach(l -> l.onLoad(enderman, world));
        for (int i = Integer.parseInt(args[2]); i > 0; i--) {
            ServerLivingEntityEvents.ALLOW_DAMAGE.forEach(l -> l.allowDamage(enderman, new class_1282(player), 1));
            ServerLivingEntityEvents.ALLOW_DAMAGE.forEach(l -> l.allowDamage(player, new class_1282(enderman), 1));
        }
        ServerLivingEntityEvents.AFTER_DEATH.forEach(l -> l.afterDeath(enderman, new class_1282(player)));
        System.out.printf("enderman %s at %s %s %s; %s at %s %s %s, %d effects; drop %s%n",
                enderman.health, enderman.x, enderman.y, enderman.z, player.name, player.x, player.y, player.z,
                player.effects.size(), world.entities.stream().map(e -> ((class_1542) e).stack).toList());
    }
}
