/*
 * Drives the plug-in end to end through the stub Server. Each test gets a fresh temporary root and
 * loads the plug-in from plugin.yml. It then types commands as a player or the console, clicks,
 * crafts and moves the tick clock, and checks messages, the hand, sounds, effects and config.yml.
 * The told helper drains a sender's messages, so each check sees only what arrived since the
 * previous call. Deliveries are checked by advancing the clock 2400 ticks, the delay an order
 * takes here.
 */
package mc.f4ngdev.TokedUp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import mc.f4ngdev.TokedUp.Mechanics.GrowOp;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in as the stand-in server in stubs/ loads it, with one player and the console. */
class TokedUpTest {
    /**
     * JUnit supplies an empty directory per test, so config.yml is written afresh each time.
     */
    @TempDir
    File root;
    Server server;
    JavaPlugin plugin;
    /**
     * JUnit makes a new instance per test, so the player's sounds, effects and inventory start
     * empty.
     */
    Player player = new Player("Alex");
    CommandSender console = new CommandSender("CONSOLE");

    @BeforeEach
    void start() throws Exception {
        server = new Server(root);
        plugin = server.loadPlugin();
    }

    /** What the sender was told since last asked, colour codes stripped. */
    List<String> told(CommandSender sender) {
        // Colour codes are removed so assertions compare plain text; clearing afterwards means the
        // next call starts from nothing.
        var said = sender.messages.stream().map(ChatColor::stripColor).toList();
        sender.messages.clear();
        return said;
    }

    PlayerInteractEvent click(Action action) {
        var event = new PlayerInteractEvent(player, action);
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Amount, a space and the uncoloured display name, for example "3 Sky High".
     */
    String hand() {
        var item = player.getInventory().getItemInMainHand();
        return item.getAmount() + " " + ChatColor.stripColor(item.getItemMeta().getDisplayName());
    }

    Path configFile() {
        return root.toPath().resolve("plugins/TokedUp/config.yml");
    }

    @Test
    void enablingWritesTheConfigThenKeepsEditsAndRestoresMissingKeys() throws Exception {
        var written = Files.readString(configFile());
        assertTrue(written.contains("max-order-amount: 64"));
        // Lowers the limit to 5 and deletes every line whose key is toked-up. The next load must
        // keep the edit but put the missing key back.
        Files.writeString(configFile(), written.replace("max-order-amount: 64", "max-order-amount: 5")
                .replaceAll("(?m)^ *toked-up:.*\n", ""));

        // A new Server over the same root loads the plug-in again, as a restart would.
        plugin = new Server(root).loadPlugin();

        var settled = Files.readString(configFile());
        assertTrue(settled.contains("max-order-amount: 5"));
        assertTrue(settled.contains("toked-up:"));
        assertEquals(5, plugin.getConfig().getInt("max-order-amount"));
    }

    @Test
    void anOrderArrivesInTheHandOnceTheTimerRunsOut() {
        server.dispatchCommand(player, "tokeorder skyhigh 3");
        assertEquals(List.of("[TokedUp] Your order is on its way, about 2 minutes out."), told(player));
        // 2399 is one tick short of the 2400-tick delay, so the hand is still empty; one more tick
        // delivers. At 20 ticks a second, 2400 is the "about 2 minutes" promised.
        server.advance(2399);
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());

        server.advance(1);
        assertEquals("3 Sky High", hand());
        assertEquals(List.of(Sound.BLOCK_BELL_USE), player.sounds);
        assertEquals(List.of("[TokedUp] Your Sky High has been delivered!"), told(player));

        // The short name in upper case still works because the label is looked up in lower case;
        // the second order stacks on the first, 3 + 2 = 5.
        server.dispatchCommand(player, "TORDER skyhigh 2");
        server.advance(2400);
        assertEquals("5 Sky High", hand());

        // Fills slots 1 to 35 with full paper stacks, leaving room only for 59 more in the hand
        // (64 − 5). Of 60 ordered, 59 top the hand up to 64 and 1 is dropped into the world.
        for (int slot = 1; slot < 36; slot++) {
            player.getInventory().addItem(new ItemStack(Material.PAPER, 64));
        }
        server.dispatchCommand(player, "tokeorder skyhigh 60");
        server.advance(2400);
        assertEquals("64 Sky High", hand());
        var dropped = player.getWorld().dropped.get(0);
        assertEquals("1 Sky High", dropped.getAmount() + " " + ChatColor.stripColor(dropped.getItemMeta().getDisplayName()));
    }

    @Test
    void deliveryTurnsAwayTheConsoleAndBadOrders() {
        server.dispatchCommand(console, "tokeorder skyhigh 3");
        // The console is refused before the arguments are read. The false return makes the server
        // add the usage line, with <command> replaced by the label typed, hence "/torder" below.
        assertEquals(List.of("[TokedUp] Only a player can order.", "/tokeorder <strain> <amount>"), told(console));
        server.dispatchCommand(player, "torder skyhigh");
        assertEquals(List.of("[TokedUp] Name a strain and an amount of 1 or more.", "/torder <strain> <amount>"), told(player));
        // 65 is one over the limit; 64 itself is accepted at the end of this test.
        server.dispatchCommand(player, "tokeorder skyhigh 65");
        assertEquals("[TokedUp] You can order at most 64 at a time.", told(player).get(0));
        // Strain names match case-sensitively, so "SkyHigh" is unknown.
        server.dispatchCommand(player, "tokeorder SkyHigh 1");
        assertEquals("[TokedUp] We deliver no SkyHigh.", told(player).get(0));
        // A non-numeric amount gets the same reply as a missing one.
        server.dispatchCommand(player, "tokeorder skyhigh x");
        assertEquals("[TokedUp] Name a strain and an amount of 1 or more.", told(player).get(0));

        server.dispatchCommand(player, "tokeorder skyhigh 64");
        server.advance(2400);
        assertEquals("64 Sky High", hand());
    }

    @Test
    void smokingAnOxenautJointUsesOneAndGivesItsEffects() {
        server.dispatchCommand(player, "tokeorder oxenaut 2");
        server.advance(2400);
        told(player);

        // Right-clicking air with a joint cancels the event and uses one of the two. The fire
        // sound is second because the delivery bell came first.
        assertTrue(click(Action.RIGHT_CLICK_AIR).isCancelled());
        assertEquals("1 Oxenaut Joint", hand());
        assertEquals(List.of(new PotionEffect(PotionEffectType.REGENERATION, 575, 1),
                new PotionEffect(PotionEffectType.HUNGER, 575, 1),
                new PotionEffect(PotionEffectType.CONFUSION, 275, 1)), player.effects);
        assertEquals(Sound.BLOCK_FIRE_EXTINGUISH, player.sounds.get(1));
        assertEquals(List.of("[TokedUp] You toked up the Oxenaut Joint. Far out..."), told(player));
        // The second click smokes the last joint and empties the hand.
        click(Action.RIGHT_CLICK_AIR);
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }

    @Test
    void otherClicksAndUnknownItemsDoNothing() {
        player.getInventory().setItemInMainHand(GrowOp.prepSmoothJoint(2));
        // Only RIGHT_CLICK_AIR smokes; a block click, a left click and a physical action leave the
        // event uncancelled and both joints in hand.
        for (Action action : List.of(Action.RIGHT_CLICK_BLOCK, Action.LEFT_CLICK_AIR, Action.PHYSICAL)) {
            assertFalse(click(action).isCancelled());
        }
        assertEquals("2 Smooth Joint", hand());

        player.getInventory().setItemInMainHand(GrowOp.prepGroundBuds());
        assertFalse(click(Action.RIGHT_CLICK_AIR).isCancelled());
        player.getInventory().setItemInMainHand(new ItemStack(Material.TORCH, 1));
        // Captures the Server logger to show that clicking with an item the plug-in does not know
        // logs nothing at all.
        var log = new ByteArrayOutputStream();
        var handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger("Server").addHandler(handler);
        assertFalse(click(Action.RIGHT_CLICK_AIR).isCancelled());
        handler.flush();
        Logger.getLogger("Server").removeHandler(handler);
        assertEquals("", log.toString());
        assertTrue(player.effects.isEmpty());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void updateMakesConfigEditsTakeEffect() throws Exception {
        // Edits the file while the plug-in runs. Until tokeitupdate reloads it, the old limit of
        // 64 still lets 6 through; afterwards 6 exceeds 5.
        Files.writeString(configFile(), Files.readString(configFile()).replace("max-order-amount: 64", "max-order-amount: 5"));
        server.dispatchCommand(player, "tokeorder skyhigh 6");
        assertEquals("[TokedUp] Your order is on its way, about 2 minutes out.", told(player).get(0));

        server.dispatchCommand(console, "tokeitupdate");
        assertEquals(List.of("[TokedUp] config.yml has been read again."), told(console));
        server.dispatchCommand(player, "tokeorder skyhigh 6");
        assertEquals("[TokedUp] You can order at most 5 at a time.", told(player).get(0));
    }

    @Test
    void helpListsTheCommandsUnderBothNames() {
        // Builds the expected lines as Core sends them, & codes translated, then stripped as told
        // strips them.
        var help = plugin.getConfig().getStringList("messages.help").stream()
                .map(line -> ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', line))).toList();
        assertTrue(help.get(help.size() - 1).contains("oxenaut"));
        server.dispatchCommand(player, "tokeduphelp");
        assertEquals(help, told(player));
        server.dispatchCommand(console, "tkdhelp");
        assertEquals(help, told(console));
    }

    @Test
    void aFernGrindsIntoGroundBuds() {
        server.craft(player, Material.FERN);
        assertEquals("3 Ground Buds", hand());
        assertEquals(Material.GREEN_DYE, player.getInventory().getItemInMainHand().getType());
    }

    @Test
    void paperBudsAndAFlowerRollAJointThatCanBeSmoked() {
        // The ingredients are listed in a different order from the recipe's, yet they match, since
        // craft compares sorted lists.
        server.craft(player, Material.ALLIUM, Material.GREEN_DYE, Material.PAPER);
        assertEquals("1 Aluminum Joke", hand());
        click(Action.RIGHT_CLICK_AIR);
        assertEquals(List.of("[TokedUp] You toked up the Aluminum Joke. Far out..."), told(player));

        // Paper with three GREEN_DYE matches only the Fat Blunt recipe.
        server.craft(player, Material.PAPER, Material.GREEN_DYE, Material.GREEN_DYE, Material.GREEN_DYE);
        assertEquals("1 Fat Blunt", hand());
    }

    @Test
    void aGridNoRecipeTakesCraftsNothing() {
        // Paper and a flower without buds match no recipe, so craft returns null and the hand
        // stays empty.
        assertNull(server.craft(player, Material.PAPER, Material.ALLIUM));
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }
}
