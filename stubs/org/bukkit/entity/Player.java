// Stand-in of the Bukkit server API, which no registry here serves: a player, who keeps the sounds
// and potion effects it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
    public final List<Sound> sounds = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location = new Location(0, 64, 0);
    private final World world = new World();

    public Player(String name) {
        super(name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Only records the sound; Bukkit plays it to the client at the given location, volume and
     * pitch.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect);
    }
}
