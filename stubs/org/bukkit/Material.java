// Stand-in of the Bukkit server API, which no registry here serves: the item types the plug-in uses.
package org.bukkit;

public enum Material {
    AIR, ALLIUM, AZURE_BLUET, BLUE_ORCHID, CORNFLOWER, CRIMSON_FUNGUS, DANDELION, FERN, GREEN_DYE, LILAC,
    LILY_OF_THE_VALLEY, OXEYE_DAISY, PAPER, POPPY, RED_MUSHROOM, SUNFLOWER, TORCH
}
