// Stand-in of the Bukkit server API, which no registry here serves: a declared command.
package org.bukkit.command;

public abstract class Command {
    private final String usage;

    protected Command(String usage) {
        this.usage = usage;
    }

    /** The usage text from plugin.yml, "<command>" standing for the label. */
    public String getUsage() {
        return usage;
    }
}
