// Stand-in of the Bukkit server API, which no registry here serves: the potion effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, HUNGER, REGENERATION
}
