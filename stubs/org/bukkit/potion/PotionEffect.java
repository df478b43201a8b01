// Stand-in of the Bukkit server API, which no registry here serves: an effect for a duration in ticks,
// its amplifier counting from zero.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
