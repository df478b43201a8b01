// Stand-in of the Bukkit server API, which no registry here serves: a task for the server's clock.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private Server server;

    /** Runs the task once, that many ticks from now. */
    public void runTaskLater(Plugin plugin, long delay) {
        server = plugin.getServer();
        server.schedule(this, delay);
    }

    public void cancel() {
        server.cancel(this);
    }
}
