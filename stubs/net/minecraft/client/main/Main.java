// Stand-in for the game's client: starts the mod's client entrypoint, then plays commands from standard input.
package net.minecraft.client.main;

import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;

public class Main {
    public static void main(String[] args) throws Exception {
        String mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first listed client entrypoint is started, whereas Fabric Loader runs each one
        // listed.
        String entry = mod.replaceAll("(?s).*\"client\":\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entry).getConstructor().newInstance()).onInitializeClient();

        class_310 client = class_310.method_1551();
        class_1937 world = client.field_1687 = new class_1937(true);
        class_1657 player = client.field_1724 = new class_1657(0);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] c = in.nextLine().trim().split("\\s+");
            switch (c[0]) {
                case "attack" -> {
                    player.charge = Float.parseFloat(c[2]);
                    player.field_6017 = Double.parseDouble(c[3]);
                    var target = world.entities.computeIfAbsent(Integer.parseInt(c[1]), class_1309::new);
                    // Hand and hit result are always passed as null, and each listener's result is
                    // discarded.
                    AttackEntityCallback.EVENT.listeners.forEach(l -> l.interact(player, world, null, target, null));
                }
                case "kill" -> world.entities.get(Integer.parseInt(c[1])).alive = false;
                case "unload" -> world.entities.remove(Integer.parseInt(c[1]));
                case "wait" -> Thread.sleep(Long.parseLong(c[1]));
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
            }
        }
    }
}
