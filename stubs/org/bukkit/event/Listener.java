// Stand-in of the Bukkit server API, which no registry here serves: a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
