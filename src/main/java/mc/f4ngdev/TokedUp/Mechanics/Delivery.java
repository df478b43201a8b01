/*
 * Handles the order commands: a player names a strain and an amount, the request is checked
 * against the configured maximum, and GrowOp builds the matching stack, which is handed over after
 * a configured delay. onCommand does all validation and picks the builder. beginOrderDelivery
 * announces the wait and schedules a one-shot task that rings a bell, sends the success message
 * and gives the item. Every message is the configured prefix plus a configured text, with '&'
 * colour codes translated.
 */
package mc.f4ngdev.TokedUp.Mechanics;

import mc.f4ngdev.TokedUp.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Delivery implements CommandExecutor {

    /**
     * Static, so it is shared by all instances; each constructor call replaces it.
     */
    static Main plugin;

    public Delivery(Main main) {
        plugin = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        // lbl is the alias the player typed, so both names bound to this executor are accepted;
        // any other label falls through to return false.
        if (lbl.equalsIgnoreCase("tokeorder") || lbl.equalsIgnoreCase("torder")) {
            if (sender instanceof Player) {  // verify that the executor was a player
                Player p = (Player) sender;
                // The amount must be a whole number from 1 with at most nine digits, so parseInt
                // below cannot fail; anything else gets the missing-args message.
                if (args.length == 2 && args[1].matches("[1-9][0-9]{0,8}")) {
                    String strain = args[0];
                    Integer amount = Integer.parseInt(args[1]);
                    // getInt yields 0 when the key is absent, and then no amount passes the check
                    // below. Example: with a maximum of 64, an order of 64 is accepted and 65 gets
                    // the max-order-reached message with {MAX} set to 64.
                    Integer allowedOrder = plugin.getConfig().getInt("max-order-amount");
                    if (amount <= allowedOrder) {
                        // A String switch matches with equals, so keys are case-sensitive:
                        // "BloodyMary" reaches the default branch, only "bloodymary" matches.
                        switch (strain) {
                            case "mariotoke" -> {
                                beginOrderDelivery(p, GrowOp.prepMarioTokeJoint(amount));
                            } case "bloodymary" -> {
                                beginOrderDelivery(p, GrowOp.prepBloodyMaryJoint(amount));
                            } case "crimsonspliff" -> {
                                beginOrderDelivery(p, GrowOp.prepCrimsonSpliffJoint(amount));
                            } case "skyhigh" -> {
                                beginOrderDelivery(p, GrowOp.prepSkyHighJoint(amount));
                            } case "cornhusker" -> {
                                beginOrderDelivery(p, GrowOp.prepCornHuskerJoint(amount));
                            } case "aluminumjoke" -> {
                                beginOrderDelivery(p, GrowOp.prepAluminumJokeJoint(amount));
                            } case "lickerlacker" -> {
                                beginOrderDelivery(p, GrowOp.prepLickerLackerJoint(amount));
                            } case "ponyjoint" -> {
                                beginOrderDelivery(p, GrowOp.prepPonyJoint(amount));
                            } case "dandyjack" -> {
                                beginOrderDelivery(p, GrowOp.prepDandyJackJoint(amount));
                            } case "sunnyjoint" -> {
                                beginOrderDelivery(p, GrowOp.prepSunnyJoint(amount));
                            } case "lilval" -> {
                                beginOrderDelivery(p, GrowOp.prepLilValiceyJoint(amount));
                            } case "oxenaut" -> {
                                beginOrderDelivery(p, GrowOp.prepOxenautJoint(amount));
                            } case "asureway" -> {
                                beginOrderDelivery(p, GrowOp.prepASureWayJoint(amount));
                            } case "smoothjoint" -> {
                                beginOrderDelivery(p, GrowOp.prepSmoothJoint(amount));
                            } case "fatblunt" -> {
                                beginOrderDelivery(p, GrowOp.prepFatBlunt(amount));
                            } case "flippykush" -> {
                                beginOrderDelivery(p, GrowOp.prepFlippyKush(amount));
                            } default -> {
                                // The typed strain is echoed through {ITEM}; returning false also
                                // makes Bukkit show the command's usage text.
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.errors.joint-nonexist").replace("{ITEM}", strain)));
                                return false;
                            }
                        }
                        // True tells Bukkit the command succeeded, so no usage text is shown; the
                        // item itself arrives later.
                        return true;
                    }else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.errors.max-order-reached").replace("{MAX}", String.valueOf(allowedOrder))));
                        return false;
                    }
                }else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                            plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.errors.missing-args")));
                    return false;
                }
            }else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.errors.not-player")));
                return false;
            }
        }
        return false;
    }

    public void beginOrderDelivery(Player p, ItemStack strain) {
        Integer deliveryTimer = plugin.getConfig().getInt("delivery-timer");
        // Both divisions are on ints and truncate before rounding: 2400 ticks gives 40, then 2
        // minutes, while 1000 ticks gives 16, then 0.
        Integer deliveryMinutes = Math.round((deliveryTimer / 60) / 20); // ticks to minutes
        // The name is captured now, with colour codes removed, for the success message: a Bloody
        // Mary stack yields plain "Bloody Mary".
        String strainType = ChatColor.stripColor(strain.getItemMeta().getDisplayName());
        p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.success.delivery-started")
                .replace( "{TIME}",String.valueOf(deliveryMinutes))));
        // Runs once on the main thread after deliveryTimer ticks. The player and the stack are
        // captured here, and the item is handed over only at that point. What the inventory has no
        // room for is dropped at the player's feet.
        new BukkitRunnable() {
            @Override
            public void run() {
                // Uses the player's location when the task fires, not where the order was placed.
                p.playSound(p.getLocation(), Sound.BLOCK_BELL_USE, 5, 0);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.success.delivery-success")
                        .replace("{ITEM}", strainType)));
                // addItem fills partial stacks and empty slots and returns only what did not fit,
                // so an empty map drops nothing.
                p.getInventory().addItem(strain).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
                cancel();
            }
        }.runTaskLater(plugin, deliveryTimer);
    }
}
