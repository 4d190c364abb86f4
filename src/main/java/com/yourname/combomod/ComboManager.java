/*
 * Counts consecutive qualifying hits on one living target on the client and shows the count and
 * the session best in the action bar. The attack callback raises the count and stamps the hit
 * time. The end-of-tick handler resets the count when the target is gone or dead, or when 800 ms
 * pass without a hit. Both handlers share the static fields, so counting starts only after init
 * has run.
 */
package com.yourname.combomod;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ComboManager {
    /**
     * Returns to 0 on a target switch, a dead or missing target, or a timeout.
     */
    public static int comboCount = 0;
    /**
     * Highest comboCount seen since class load; nothing here resets it.
     */
    public static int sessionMaxCombo = 0;
    /**
     * -1 means no current target; compared with method_5628 to detect a switch.
     */
    private static int lastTargetId = -1;
    private static long lastHitTime = 0; // Время последнего удара

    public static void init() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.method_8608() && entity instanceof class_1309 target) {
                // The hit counts only if this reaches 0.9, or 0.7 when field_6017 is positive; for
                // example, 0.8 counts only in the second case.
                float cooldown = player.method_7261(0.5f);
                boolean isJumpAttack = player.field_6017 > 0.0;
                float requiredCooldown = isJumpAttack ? 0.7f : 0.9f;

                if (cooldown >= requiredCooldown) {
                    // A new target restarts the count, which becomes 1 after the increment below.
                    if (target.method_5628() != lastTargetId) {
                        comboCount = 0;
                        lastTargetId = target.method_5628();
                    }

                    comboCount++;
                    lastHitTime = System.currentTimeMillis(); // Запоминаем время удара
                    if (comboCount > sessionMaxCombo) sessionMaxCombo = comboCount;
                    sendActionbarCombo();
                }
            }
            return class_1269.field_5811;
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // 1. Проверка на смерть цели
            if (lastTargetId != -1) {
                assert client.field_1687 != null;
                class_1297 target = client.field_1687.method_8469(lastTargetId);
                // A missing entity, or a class_1309 whose method_5805 is false, ends the combo.
                if (target == null || (target instanceof class_1309 && !target.method_5805())) {
                    comboCount = 0;
                    lastTargetId = -1;
                }
            }

            // 2. Проверка на таймаут (0.8 секунды)
            if (comboCount > 0) {
                // Uses wall-clock milliseconds, so the timeout does not depend on the tick rate.
                long timeSinceLastHit = System.currentTimeMillis() - lastHitTime;

                // Если прошло более 800 мс с последнего удара — обнуляем
                if (timeSinceLastHit > 800) {
                    comboCount = 0;
                    lastTargetId = -1;
                }
            }
        });
    }

    private static void sendActionbarCombo() {
        class_310 client = class_310.method_1551();
        // Sends nothing when there is no player or the count is zero.
        if (client.field_1724 != null && comboCount > 0) {
            client.field_1724.method_7353(
                    class_2561.method_30163("§eКомбо: §l§6" + comboCount + "x §7| §eРекорд: §l§c" + sessionMaxCombo),
                    true
            );
        }
    }
}
