/*
 * Turns a right-click into the air while holding a named item into a smoke: the handler matches
 * the held item's colour-stripped display name against a fixed set of labels, removes one item
 * from the stack, plays a fire-extinguish sound, applies Regeneration, Hunger and Confusion (and
 * Blindness for one label) with durations set per label, and sends a configured message naming the
 * item. The plugin instance passed to the constructor is kept in a static field and read for the
 * message prefix and template each time a label matches. A name that matches no label leaves the
 * event and the item untouched.
 */
package mc.f4ngdev.TokedUp.Mechanics;

import mc.f4ngdev.TokedUp.Main;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Stoned implements Listener {
    
    /**
     * Holds the plugin whose config supplies the chat prefix and the toked-up message template
     * read in every case below.
     */
    static Main plugin;
    /**
     * The field is static, so every instance shares it and each construction replaces the
     * reference that all instances then read.
     */
    public Stoned(Main main) {
        plugin = main;
    }

    /**
     * HANDLES: Do the effects when a player tokes-up!
     * @param event that triggers the event listener
     */
    @EventHandler
    public void playerTokesUp(PlayerInteractEvent event) {
        // Only RIGHT_CLICK_AIR reaches the body. Right-clicking a block, left clicks and physical
        // presses fall into the two empty branches and return without cancelling anything, so
        // using a joint while aiming at a block does nothing here.
        if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {}
        else if (!event.getAction().equals(Action.RIGHT_CLICK_AIR)) {}
        else {
            // The item is read from the player's main hand rather than from the event, so the off
            // hand is never checked.
            Player p = event.getPlayer();
            // The gate passes any torch or any item that carries meta, so the material does not
            // decide on its own. A renamed non-torch item whose display name equals a label is
            // handled exactly like a torch, and an empty hand, being air with no meta, is skipped.
            if (p.getInventory().getItemInMainHand().getType().equals(Material.TORCH) || p.getInventory().getItemInMainHand().hasItemMeta()) {
                ItemStack item = p.getInventory().getItemInMainHand();
                // The meta is read only for its display name; the stack count is changed through
                // the ItemStack itself further down.
                ItemMeta iMeta = item.getItemMeta();
                // Colour codes are stripped so a coloured display name still matches the plain
                // case labels. Matching after that is exact and case-sensitive: "smooth joint" or
                // a trailing space matches no case, and nor does an item without a display name.
                String itemName = ChatColor.stripColor(iMeta.hasDisplayName() ? iMeta.getDisplayName() : "");

                // A switch on a String compares with equals, so only an exact label triggers
                // anything. With no default branch, an unmatched name falls out of the switch, the
                // event is not cancelled and the game handles the click as usual.
                switch (itemName) {
                    // Same effect values as two later labels: 700 ticks (35 s) of Regeneration and
                    // Hunger and 320 ticks (16 s) of Confusion.
                    case "Aluminum Joke":
                        // Cancelling stops the server from also applying the held item's default
                        // right-click use, so only the effects below take place.
                        event.setCancelled(true);
                        // One joint is taken from the stack in the main hand; using the last one
                        // leaves the hand empty.
                        item.setAmount(item.getAmount() - 1);
                        // Writes the reduced stack back into the main-hand slot so the inventory
                        // shows the new count.
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        // PotionEffect takes a duration in ticks and a zero-based amplifier, so 1
                        // means level II. At 20 ticks per second, 700 ticks is 35 s.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 700, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 700, 1));
                        // Confusion is always shorter than Regeneration in every case; here 320
                        // ticks is just under half of 700.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 320, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        // Without this break, execution would fall through into the next label,
                        // take a second item and stack its effects too. The message sent just
                        // before joins the config prefix to the toked-up template, puts the label
                        // capitalised word by word in place of {JOINT} (so "Aluminum Joke" stays
                        // unchanged), then turns &-codes into colour codes.
                        break;
                    // Shares the 575/575/275 tick values with two later labels, the only three
                    // that use them.
                    case "ASureWay Joint":
                        event.setCancelled(true);
                        // Every case repeats this decrement and write-back pair, so the stack
                        // shrinks before any sound or effect is applied.
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        // 575 ticks is 28.75 s for Regeneration and Hunger, and 275 is 13.75 s of
                        // Confusion. LilValicey and Oxenaut use the same values.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 575, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 575, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 275, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // First of six labels that use 600 ticks (30 s) of Regeneration and Hunger
                    // with 300 ticks (15 s) of Confusion.
                    case "Bloody Mary":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Identical to the case above in every value. Only the label differs, and with
                    // it the {JOINT} text in the message.
                    case "Corn Husker":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Third of the six 600/300 labels; its effects and message template are the
                    // same as the two cases above.
                    case "Crimson Spliff":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Fourth of the six 600/300 labels.
                    case "Dandy Jack":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Regeneration and Hunger run longer than the 600-tick group while Confusion
                    // stays at that group's 300 ticks.
                    case "Fat Blunt":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        // 800 ticks is 40 s, the second longest Regeneration and Hunger of all
                        // labels.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 800, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 800, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // The only label that adds a fourth effect, and the one with the longest
                    // durations.
                    case "Flippy Kush":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        // 900 ticks is 45 s of Regeneration and Hunger, and Confusion's 400 ticks
                        // is 20 s.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 900, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 900, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 400, 1));
                        // Blindness runs the same 900 ticks (45 s) as Regeneration, so the player
                        // cannot see for the whole effect while nausea stops after 20 s.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 900, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Second of the three 575/275 labels; its case body is the same as the earlier
                    // one apart from the label.
                    case "LilValicey Joint":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 575, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 575, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 275, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Second of the three 700/320 labels, matching the first case in every value.
                    case "LickerLacker":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 700, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 700, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 320, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Fifth of the six 600/300 labels.
                    case "Mario Toke":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Last of the three 575/275 labels.
                    case "Oxenaut Joint":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 575, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 575, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 275, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Last of the three 700/320 labels.
                    case "Pony Joint":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 700, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 700, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 320, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Last of the six 600/300 labels.
                    case "Sky High":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // Gives the weakest result of all labels.
                    case "Smooth Joint":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        // 450 ticks is 22.5 s of Regeneration and Hunger, and Confusion's 200
                        // ticks is 10 s, both the shortest used by any label.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 450, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 450, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        break;
                    // The only label that pairs the 600-tick Regeneration and Hunger with the
                    // 320-tick (16 s) Confusion otherwise used by the 700-tick labels.
                    case "Sunny Joint":
                        event.setCancelled(true);
                        item.setAmount(item.getAmount() - 1);
                        p.getInventory().setItemInMainHand(item);
                        // play sound & add effects
                        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 10.0f, 0);
                        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 600, 1));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 320, 1));
                        // message
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") +
                            plugin.getConfig().getString("messages.success.toked-up").replace("{JOINT}", WordUtils.capitalize(itemName))
                        ));
                        // Control leaves the switch and the handler returns. A matched label
                        // leaves behind the cancelled event, the reduced stack, the queued effects
                        // and the sent message; nothing else is kept between calls.
                        break;
                }
            }
        }
    }
    
}
