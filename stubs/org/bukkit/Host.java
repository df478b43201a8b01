// Stand-in of a Bukkit server's console, which no registry here serves: it loads the plug-in into a
// server rooted at the working directory, joins one player and reads lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Host {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
        var server = new Server(new File("."));
        server.loadPlugin();
        var player = new Player("Alex");
        var console = new CommandSender("CONSOLE");
        System.out.println(player.getName() + " joined. Lines: /COMMAND ARGS, console COMMAND ARGS, click ACTION,"
                + " wait TICKS, craft MATERIAL..., inv");
        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "console" -> server.dispatchCommand(console, line.trim().substring("console".length()));
                    case "click" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1])));
                    case "wait" -> server.advance(Long.parseLong(words[1]));
                    case "craft" -> {
                        var recipe = server.craft(player, Arrays.stream(words).skip(1).map(Material::valueOf).toArray(Material[]::new));
                        System.out.println(recipe == null ? "Nothing crafted: no recipe takes that grid"
                                : "Crafted " + describe(recipe.getResult()) + " by " + recipe.getKey());
                    }
                    case "inv" -> {
                        for (int slot = 0; slot < 36; slot++) {
                            if (player.getInventory().getItem(slot) != null) {
                                System.out.println("slot " + slot + ": " + describe(player.getInventory().getItem(slot)));
                            }
                        }
                    }
                    default -> {
                        if (line.trim().startsWith("/")) {
                            server.dispatchCommand(player, line.trim().substring(1));
                        } else if (!line.isBlank()) {
                            System.out.println("Unknown line: " + line);
                        }
                    }
                }
            } catch (RuntimeException e) {
                System.out.println("Could not do that: " + e);
            }
            for (CommandSender sender : new CommandSender[] {console, player}) {
                sender.messages.forEach(message -> System.out.println("[to " + sender.getName() + "] " + ChatColor.stripColor(message)));
                sender.messages.clear();
            }
            player.sounds.forEach(sound -> System.out.println("[sound] " + sound));
            player.effects.forEach(effect -> System.out.println("[effect] " + effect));
            player.getWorld().dropped.forEach(item -> System.out.println("[dropped] " + describe(item)));
            player.getWorld().dropped.clear();
            player.sounds.clear();
            player.effects.clear();
        }
    }

    private static String describe(ItemStack item) {
        return item.getAmount() + " " + item.getType() + " \"" + ChatColor.stripColor(item.getItemMeta().getDisplayName()) + "\"";
    }
}
