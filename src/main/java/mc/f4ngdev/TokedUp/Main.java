/*
 * Starts the plugin: makes sure config.yml exists on disk and holds every default key, then builds
 * the recipes, binds the chat commands to their executors and registers the event listener.
 * Configuration is settled and re-read from disk first, so the executors and listener created
 * afterwards read the final values.
 */
package mc.f4ngdev.TokedUp;

import java.io.File;

import mc.f4ngdev.TokedUp.Mechanics.Core;
import mc.f4ngdev.TokedUp.Mechanics.Delivery;
import mc.f4ngdev.TokedUp.Mechanics.Dispo;
import mc.f4ngdev.TokedUp.Mechanics.Stoned;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable() {
        this.getLogger().info("Loading TokeIt Configuration...");
        var config_check = new File(this.getDataFolder(), "config.yml");
        // An existing file keeps the server's own values; copying defaults only adds keys the
        // bundled config has and the file lacks, then writes the merged result back.
        if (config_check.exists()) {
            this.getLogger().info("Copying default values...");
            this.getConfig()
                .options()
                .copyDefaults(true);
            this.saveConfig();
        }else {
            this.saveDefaultConfig();
        }
        // Re-reads the file so the in-memory config matches what was just written.
        this.reloadConfig();
        registerNewRecipes();
        registerTokeItDeliveryCommands();
        registerNewSmokeSessions();
        this.getLogger().info("TokeIt configured successfully!");
    }

    public void registerNewRecipes() {
        var dispo = new Dispo(this);
        this.getLogger().info("Baking in recipes...");
        dispo.grindUpBuds();
        dispo.rollupASureWayJoint();
        dispo.rollupAluminumJoke();
        dispo.rollupBloodyMary();
        dispo.rollupCornHusker();
        dispo.rollupCrimsonSpliff();
        dispo.rollupDandyJack();
        dispo.rollupFatBlunt();
        dispo.rollupLickerLacker();
        dispo.rollupLilValiceyJoint();
        dispo.rollupMarioToke();
        dispo.rollupOxenautJoint();
        dispo.rollupSmoothJoint();
        dispo.rollupSkyHigh();
        dispo.rollupSunnyJoint();
    }

    public void registerTokeItDeliveryCommands() {
        this.getLogger().info("Prepping delivery system...");
        // Each name must be declared in the plugin descriptor, because getCommand returns null for
        // an unknown name and setExecutor would then throw.
        this.getCommand("tokeorder").setExecutor(new Delivery(this));
        this.getCommand("torder").setExecutor(new Delivery(this));
        this.getCommand("tokeitupdate").setExecutor(new Core(this));
        this.getCommand("tokeduphelp").setExecutor(new Core(this));
        this.getCommand("tkdhelp").setExecutor(new Core(this));
    }

    public void registerNewSmokeSessions() {
        PluginManager pm = getServer().getPluginManager();
        this.getLogger().info("Readying Lighters...");
        pm.registerEvents(new Stoned(this), this);
    }
}
