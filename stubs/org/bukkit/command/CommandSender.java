// Stand-in of the Bukkit server API, which no registry here serves: whoever types a command (the
// console, or a player); it keeps the messages it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    /** The messages sent to this sender, oldest first. */
    public final List<String> messages = new ArrayList<>();
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
