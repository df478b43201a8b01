// Stand-in of the Bukkit server API, which no registry here serves: the chat colours the plug-in
// names, and the colour codes in any text.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    AQUA('b'), BLUE('9'), GOLD('6'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f');

    private static final char SECTION = '\u00A7';
    private static final String CODES = "(?i)(?=[0-9a-fk-orx])";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + SECTION + code;
    }

    /** Turns each altColorChar that stands before a colour or format code into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + CODES, String.valueOf(SECTION));
    }

    /** Drops every section sign together with the code after it. */
    public static String stripColor(String text) {
        return text == null ? null : text.replaceAll(SECTION + CODES + ".", "");
    }
}
