// Stand-in of the Bukkit server API, which no registry here serves: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    BLOCK_BELL_USE, BLOCK_FIRE_EXTINGUISH
}
