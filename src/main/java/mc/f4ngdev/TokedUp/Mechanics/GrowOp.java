/*
 * Builds the custom items the plugin hands out: ground buds and a set of named joints. Each
 * builder makes a new stack, sets a coloured display name and white lore lines through the stack's
 * meta, and returns it; nothing is cached, so every call yields an independent stack. Every joint
 * is a plain torch, so joints differ from each other and from ordinary torches only in name and
 * lore. Delivery calls the joint builders with the ordered amount, picking one per strain key.
 */
package mc.f4ngdev.TokedUp.Mechanics;

import java.util.ArrayList;

import mc.f4ngdev.TokedUp.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GrowOp {
    /**
     * Static, shared by all instances; each constructor call replaces it.
     */
    static Main plugin;
    public GrowOp(Main main) { plugin = main; }

    /**
     * Fixed at three green dyes and takes no amount. getItemMeta hands back a copy, so the edited
     * meta reaches the stack only through setItemMeta at the end; without that step the stack
     * would keep no name or lore.
     */
    public static ItemStack prepGroundBuds() {
        var item = new ItemStack(Material.GREEN_DYE, 3);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        // "&f" becomes the white colour code, so each lore line shows white whatever colour the
        // name has.
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fFresh, dank, and sticky"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fbuds that will guarantee"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fyou are as high as you can be"));
        // The ChatColor prefix colours the name; Delivery strips it again to print the plain
        // strain name.
        iMeta.setDisplayName(ChatColor.GREEN + "Ground Buds");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /*
    Joints
     */

    public static ItemStack prepSmoothJoint(Integer amount) {
        // A null amount means one item; Delivery passes a value parsed from the command, which is
        // at least 1. Delivery key: "smoothjoint".
        amount = (amount == null) ? 1 : amount;
        // The stack takes the requested count as given; its upper bound comes from Delivery's
        // max-order-amount check.
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        // Each call builds its own lore list, so two calls share no list.
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fGood ol' fashioned joint"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fto assist in smoking your"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fworries away!"));
        iMeta.setDisplayName(ChatColor.GREEN + "Smooth Joint");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Same torch, green name and three lore lines as the smooth joint; only the text differs.
     * Delivery key: "fatblunt".
     */
    public static ItemStack prepFatBlunt(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fBig ol' fashioned blunt"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fpacked to the brim with"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fthe freshest buds ever!"));
        iMeta.setDisplayName(ChatColor.GREEN + "Fat Blunt");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * The one joint with five lore lines; lore length is not limited here, and each added line
     * shows under the name. Delivery key: "flippykush".
     */
    public static ItemStack prepFlippyKush(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fNamed after one of the"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&ffinest Mary Jane conniosseurs"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fwithin the Kilmere realm!"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fFlippy was trickster..."));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fyou've been warned...!"));
        iMeta.setDisplayName(ChatColor.GREEN + "Flippy Kush");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "bloodymary"; red name, three lore lines.
     */
    public static ItemStack prepBloodyMaryJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fNothing like fixing a hangover"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fwitha good ol' fashioned"));
        // "&c" turns the strain name red inside the line and "&f" switches back to white for the
        // rest of it.
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&cBloody Mary&f joint!"));
        iMeta.setDisplayName(ChatColor.RED + "Bloody Mary");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "mariotoke"; red name, so the stripped name in the success message reads "Mario
     * Toke".
     */
    public static ItemStack prepMarioTokeJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fIt's-a me... Mario Joint!"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fDoes not come with Koopa"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fTroopers..."));
        iMeta.setDisplayName(ChatColor.RED + "Mario Toke");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "crimsonspliff"; the third joint with a red name, after Bloody Mary and Mario
     * Toke.
     */
    public static ItemStack prepCrimsonSpliffJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fForged from the fires of..."));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fjust kidding... this joint"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fis made with love and hate"));
        iMeta.setDisplayName(ChatColor.RED + "Crimson Spliff");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "skyhigh"; the one joint with an aqua name.
     */
    public static ItemStack prepSkyHighJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fTake off and soar into"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fthe universe man... this"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fis some serious buds man!"));
        iMeta.setDisplayName(ChatColor.AQUA + "Sky High");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "cornhusker"; the one joint with a blue name.
     */
    public static ItemStack prepCornHuskerJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fWell, shoot! Lemme tell you"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fsommat bout this here joint"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fpardner..."));
        iMeta.setDisplayName(ChatColor.BLUE + "Corn Husker");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "aluminumjoke"; light purple name, shared with LickerLacker and Pony Joint.
     */
    public static ItemStack prepAluminumJokeJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fHa! Its actually pronounced,"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fAllium... but it's funnier"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fthis way"));
        iMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Aluminum Joke");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "lickerlacker"; the display name has no space, so the success message shows
     * "LickerLacker".
     */
    public static ItemStack prepLickerLackerJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fYeah... don't lick anything..."));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fThis was just the catchiest"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fname for this strain"));
        iMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "LickerLacker");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "ponyjoint"; with two lore lines it has the shortest lore of all the builders
     * here.
     */
    public static ItemStack prepPonyJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fWhy on Earth was there ever"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fanything named 'Peony'??"));
        iMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Pony Joint");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "dandyjack"; gold name. In the first lore line "&" is followed by a space,
     * which is no colour code, so translateAlternateColorCodes leaves it as a literal ampersand.
     */
    public static ItemStack prepDandyJackJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fIt be a fine & dandy"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fday when you spend it with"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fol' Dandy Jack!"));
        iMeta.setDisplayName(ChatColor.GOLD + "Dandy Jack");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "sunnyjoint"; gold name, like Dandy Jack.
     */
    public static ItemStack prepSunnyJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fWarm out... warm out"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fyesterday... even warmer out"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&ftoday..."));
        iMeta.setDisplayName(ChatColor.GOLD + "Sunny Joint");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "lilval", shorter than the display name "LilValicey Joint" shown in the success
     * message.
     */
    public static ItemStack prepLilValiceyJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fWe ran out of names for this"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fstrain, so its a jumble of"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fwords... but its a joint!"));
        // A white name matches the white lore, so on this stack colour no longer sets the name
        // apart from the lore.
        iMeta.setDisplayName(ChatColor.WHITE + "LilValicey Joint");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "oxenaut"; white name, like LilValicey and ASureWay.
     */
    public static ItemStack prepOxenautJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fStrong as an Ox ad made"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&ffrom the strain of Oxeye..."));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fthats about it..."));
        iMeta.setDisplayName(ChatColor.WHITE + "Oxenaut Joint");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

    /**
     * Delivery key "asureway"; white name; its stripped form "ASureWay Joint" is what the success
     * message prints.
     */
    public static ItemStack prepASureWayJoint(Integer amount) {
        amount = (amount == null) ? 1 : amount;
        var item = new ItemStack(Material.TORCH, amount);
        var iMeta = item.getItemMeta();
        var iLore = new ArrayList<String>();
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fThis... this will get you"));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fexactly where you want to be."));
        iLore.add(ChatColor.translateAlternateColorCodes('&', "&fJust look at that strian name!"));
        iMeta.setDisplayName(ChatColor.WHITE + "ASureWay Joint");
        iMeta.setLore(iLore);
        item.setItemMeta(iMeta);
        return item;
    }

}
