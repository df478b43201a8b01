package mc.f4ngdev.TokedUp.Mechanics;

import mc.f4ngdev.TokedUp.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /tokeitupdate, which reads config.yml again, and /tokeduphelp with its short name
 * /tkdhelp, which list the commands and strains. The console may use them as well as a player.
 */
public class Core implements CommandExecutor {

    static Main plugin;

    public Core(Main main) {
        plugin = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (lbl.equalsIgnoreCase("tokeitupdate")) {
            // Edits to plugins/TokedUp/config.yml take effect without a restart.
            plugin.reloadConfig();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    plugin.getConfig().getString("prefix") + plugin.getConfig().getString("messages.success.config-updated")));
            return true;
        }else if (lbl.equalsIgnoreCase("tokeduphelp") || lbl.equalsIgnoreCase("tkdhelp")) {
            for (String line : plugin.getConfig().getStringList("messages.help")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
            }
            return true;
        }
        return false;
    }
}
