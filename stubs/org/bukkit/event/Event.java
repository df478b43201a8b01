// Stand-in of the Bukkit server API, which no registry here serves: what happens on the server.
package org.bukkit.event;

public abstract class Event {
}
