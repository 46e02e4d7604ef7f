// Stand-in for the game, client and integrated server in one: loads the mod, plays typed actions.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    public static void main(String[] args) throws Exception {
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        var listeners = new ArrayList<Method>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) listeners.addAll(List.of(type.getMethods()));
        }

        MinecraftServer server = ServerLifecycleHooks.currentServer = new MinecraftServer();
        Player client = new Player(new Level(null));
        Player[] players = { client, new Player(new Level(server)) };
        Minecraft.getInstance().player = client;
        ItemStack clock = new ItemStack(ForgeRegistries.ITEMS.get("timestopmod:time_clock"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine(), arg = line.substring(line.indexOf(' ') + 1);
            for (Player player : players) {
                if (line.startsWith("hold ")) {
                    player.mainHand = arg.equals("main") ? clock : ItemStack.EMPTY;
                    player.offHand = arg.equals("off") ? clock : ItemStack.EMPTY;
                }
                if (line.startsWith("sneak ")) player.shiftKeyDown = arg.equals("on");
                for (InteractionHand hand : InteractionHand.values()) {
                    if (line.equals("use") && player.getItemInHand(hand) == clock) clock.getItem().use(player.level(), player, hand);
                }
            }
            if (line.startsWith("scroll ")) {
                var event = new InputEvent.MouseScrollingEvent(Double.parseDouble(arg));
                // Forge matches listeners by event type; here each public @SubscribeEvent method
                // gets every scroll event.
                for (Method listener : listeners) if (listener.isAnnotationPresent(SubscribeEvent.class)) listener.invoke(null, event);
                System.out.println(event.isCanceled() ? "scroll cancelled" : "scroll passed on");
            }
            System.out.println("server: frozen=" + server.frozen + " tick rate=" + server.tickRate + " randomTickSpeed=" + server.randomTickSpeed);
        }
    }
}
