// Stand-in of a Bukkit server, which no registry here serves: it loads the plug-in that plugin.yml
// names, runs typed commands, keeps recipes and crafts from them, and keeps the clock of ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    private final File root;
    private final Logger logger = Logger.getLogger("Server");
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final Map<BukkitRunnable, Long> tasks = new LinkedHashMap<>();
    private long clock;

    /** A server whose plug-ins keep their data under root/plugins/. */
    public Server(File root) {
        this.root = root;
    }

    /** Reads plugin.yml from the classpath, creates its main class, declares its commands and enables it. */
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        var description = YamlConfiguration.loadConfiguration(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
        var plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        var name = description.getString("name");
        plugin.init(this, name, new File(root, "plugins/" + name));
        var declared = description.getConfigurationSection("commands");
        for (String command : declared.getKeys(false)) {
            commands.put(command.toLowerCase(Locale.ROOT), new PluginCommand(declared.getString(command + ".usage", "")));
        }
        logger.info("Enabling " + name + " v" + description.getString("version"));
        plugin.onEnable();
        return plugin;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs a typed command line, given without its slash, for the sender. */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        String label = words[0];
        PluginCommand command = commands.get(label.toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.getUsage().replace("<command>", label));
            }
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            logger.log(Level.SEVERE, "Unhandled exception executing command '" + line.trim() + "'", e);
        }
    }

    public boolean addRecipe(ShapelessRecipe recipe) {
        return recipes.add(recipe);
    }

    /**
     * Crafts from a grid holding exactly these ingredients, order aside, and gives the result to the
     * player. Returns the recipe used, or null when none takes that grid.
     */
    public ShapelessRecipe craft(Player player, Material... grid) {
        var wanted = sorted(Arrays.asList(grid));
        for (ShapelessRecipe recipe : recipes) {
            if (sorted(recipe.getIngredients()).equals(wanted)) {
                player.getInventory().addItem(recipe.getResult());
                return recipe;
            }
        }
        return null;
    }

    private static List<Material> sorted(List<Material> materials) {
        return materials.stream().sorted().toList();
    }

    public void schedule(BukkitRunnable task, long delay) {
        tasks.put(task, clock + delay);
    }

    public void cancel(BukkitRunnable task) {
        tasks.remove(task);
    }

    /** Moves the clock on by that many ticks, running each task as it falls due. */
    public void advance(long ticks) {
        long end = clock + ticks;
        while (true) {
            var due = tasks.entrySet().stream().filter(task -> task.getValue() <= end).min(Map.Entry.comparingByValue());
            if (due.isEmpty()) {
                break;
            }
            clock = due.get().getValue();
            tasks.remove(due.get().getKey());
            due.get().getKey().run();
        }
        clock = end;
    }
}
