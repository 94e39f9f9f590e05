/*
 * Registers four server-side callbacks for endermen during mod start-up. A load hook raises each
 * enderman's health attribute to 60 and refills its health. Two damage hooks always return true,
 * so they add effects without cancelling damage: one may move a player-struck enderman two blocks
 * from that player, the other blinds a player hit by an enderman and may move them to a random
 * nearby spot. A death hook spawns one extra item at the dead enderman's position.
 */
package com.seltalix.enderman_enhanced;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 末影人强化模组
 * - 生命值60
 * - 被攻击时20%概率瞬移到玩家后面
 * - 攻击玩家使其失明
 * - 死亡掉落额外末影珍珠
 */
public class EndermanEnhanced implements ModInitializer {
    public static final String MOD_ID = "enderman_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * One shared generator serves both damage hooks; each chance check draws its own nextDouble,
     * so the two chances are rolled separately.
     */
    private static final Random RANDOM = new Random();

    // 配置
    private static final double TELEPORT_CHANCE = 0.20;

    /**
     * nextDouble is in [0, 1), so a value below 0.10 fires on roughly one hit in ten.
     */
    private static final double RANDOM_TELEPORT_CHANCE = 0.10;

    @Override
    public void onInitialize() {
        LOGGER.info("末影人强化模组已加载！");

        // 设置末影人生命值为60
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1560 enderman) {
                class_1324 healthAttr = enderman.method_5996(class_5134.field_23716);
                // Skipping endermen whose attribute already reads 60 keeps a wounded enderman that
                // loads again from being healed back to full.
                if (healthAttr != null && healthAttr.method_6201() != 60.0) {
                    healthAttr.method_6192(60.0);
                    // Setting current health after the attribute starts the enderman at the new
                    // value.
                    enderman.method_6033(60.0f);
                    LOGGER.info("末影人: 生命值 → 60");
                }
            }
        });

        // 被攻击时20%概率瞬移到玩家后面
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1560 enderman) {
                if (source.method_5526() instanceof class_1657 player) {
                    if (RANDOM.nextDouble() < TELEPORT_CHANCE) {
                        if (enderman.method_37908() instanceof class_3218) {
                            class_243 playerPos = player.method_19538();
                            // 计算玩家后面的位置
                            double yaw = Math.toRadians(player.method_36454());
                            double behindX = playerPos.field_1352 + Math.sin(yaw) * 2.0;
                            double behindZ = playerPos.field_1350 - Math.cos(yaw) * 2.0;

                            // 瞬移
                            boolean teleported = enderman.method_6082(behindX, playerPos.field_1351, behindZ, false);
                            if (teleported) {
                                LOGGER.info("末影人瞬移到玩家身后！");
                            }
                        }
                    }
                }
            }
            // Returning true lets the damage through whether or not the enderman moved.
            return true;
        });

        // 攻击玩家时使其失明
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // This second callback on the same event runs for every damage check as well, so
            // blinding happens on every enderman hit, before the damage lands.
            if (entity instanceof class_1657 player) {
                if (source.method_5526() instanceof class_1560) {
                    // 添加失明效果
                    player.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, true));
                    LOGGER.info("末影人使玩家 {} 失明！", player.method_5477().getString());

                    // 10%概率随机瞬移
                    if (RANDOM.nextDouble() < RANDOM_TELEPORT_CHANCE) {
                        if (player instanceof class_3222 serverPlayer) {
                            if (player.method_37908() instanceof class_3218 world) {
                                // 在玩家周围16格范围内随机位置
                                double x = player.method_23317() + (RANDOM.nextDouble() - 0.5) * 16;
                                double z = player.method_23321() + (RANDOM.nextDouble() - 0.5) * 16;
                                double y = player.method_23318();

                                // 简单检查Y坐标
                                for (int i = 0; i < 5; i++) {
                                    if (world.method_22347(new class_2338((int) Math.floor(x), (int) y - i, (int) Math.floor(z)))) {
                                        y = y - i;
                                        break;
                                    }
                                }

                                // The player's yaw and pitch are passed back, so only their
                                // position changes.
                                serverPlayer.method_14251(world, x, y, z, player.method_36454(), player.method_36455());
                                LOGGER.info("末影人使玩家 {} 随机瞬移！", player.method_5477().getString());
                            }
                        }
                    }
                }
            }
            return true;
        });

        // 死亡时掉落额外末影珍珠
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_1560 enderman) {
                if (entity.method_37908() instanceof class_3218 world) {
                    class_243 pos = enderman.method_19538();
                    class_1799 enderPearl = new class_1799(class_1802.field_8634, 1);
                    // A single pearl is spawned at the exact death position, in addition to the
                    // enderman's normal drops.
                    class_1542 dropItem = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, enderPearl);
                    world.method_8649(dropItem);
                    LOGGER.info("末影人死亡，额外掉落末影珍珠！");
                }
            }
        });

        // Logged once after registration; the callbacks themselves run later as events fire.
        LOGGER.info("末影人强化完成！");
    }
}
