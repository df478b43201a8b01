// Stand-in of the Bukkit server API, which no registry here serves: a place in the world.
package org.bukkit;

public record Location(double x, double y, double z) {
}
