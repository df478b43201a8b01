/*
 * Builds shapeless crafting recipes and registers them with the server. Each public method passes
 * `bake` three things: a key, a result stack from GrowOp and its ingredient materials. `bake`
 * wraps them in a ShapelessRecipe keyed in the plug-in's namespace and adds it. A fern alone gives
 * ground buds. Paper, GREEN_DYE and one flower, fungus or mushroom give one joint of the matching
 * strain. All methods reach the server through the static plugin field, so a Dispo must be
 * constructed before any of them runs.
 */
package mc.f4ngdev.TokedUp.Mechanics;

import mc.f4ngdev.TokedUp.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

/**
 * Registers the shapeless crafting recipes: a fern grinds into ground buds, and paper with ground
 * buds (GREEN_DYE) and the flower a strain is named after rolls one joint. Each recipe is keyed by
 * the strain's /tokeorder name.
 */
public class Dispo {
    /**
     * Static, so constructing another Dispo replaces the plug-in seen by every instance; bake
     * needs it both for the key's namespace and to reach the server.
     */
    static Main plugin;
    public Dispo(Main main) { plugin = main; }

    /**
     * One fern alone in the grid yields the whole stack prepGroundBuds builds, which the tests
     * expect to be three Ground Buds of GREEN_DYE.
     */
    public void grindUpBuds() {
        bake("groundbuds", GrowOp.prepGroundBuds(), Material.FERN);
    }

    public void rollupASureWayJoint() {
        bake("asureway", GrowOp.prepASureWayJoint(1), Material.PAPER, Material.GREEN_DYE, Material.AZURE_BLUET);
    }

    public void rollupAluminumJoke() {
        bake("aluminumjoke", GrowOp.prepAluminumJokeJoint(1), Material.PAPER, Material.GREEN_DYE, Material.ALLIUM);
    }

    public void rollupBloodyMary() {
        bake("bloodymary", GrowOp.prepBloodyMaryJoint(1), Material.PAPER, Material.GREEN_DYE, Material.POPPY);
    }

    public void rollupCornHusker() {
        bake("cornhusker", GrowOp.prepCornHuskerJoint(1), Material.PAPER, Material.GREEN_DYE, Material.CORNFLOWER);
    }

    public void rollupCrimsonSpliff() {
        bake("crimsonspliff", GrowOp.prepCrimsonSpliffJoint(1), Material.PAPER, Material.GREEN_DYE, Material.CRIMSON_FUNGUS);
    }

    public void rollupDandyJack() {
        bake("dandyjack", GrowOp.prepDandyJackJoint(1), Material.PAPER, Material.GREEN_DYE, Material.DANDELION);
    }

    /**
     * Packed to the brim: three ground buds instead of one.
     */
    public void rollupFatBlunt() {
        bake("fatblunt", GrowOp.prepFatBlunt(1), Material.PAPER, Material.GREEN_DYE, Material.GREEN_DYE, Material.GREEN_DYE);
    }

    public void rollupLickerLacker() {
        bake("lickerlacker", GrowOp.prepLickerLackerJoint(1), Material.PAPER, Material.GREEN_DYE, Material.LILAC);
    }

    public void rollupLilValiceyJoint() {
        bake("lilval", GrowOp.prepLilValiceyJoint(1), Material.PAPER, Material.GREEN_DYE, Material.LILY_OF_THE_VALLEY);
    }

    public void rollupMarioToke() {
        bake("mariotoke", GrowOp.prepMarioTokeJoint(1), Material.PAPER, Material.GREEN_DYE, Material.RED_MUSHROOM);
    }

    public void rollupOxenautJoint() {
        bake("oxenaut", GrowOp.prepOxenautJoint(1), Material.PAPER, Material.GREEN_DYE, Material.OXEYE_DAISY);
    }

    /**
     * The plain joint: paper and ground buds alone.
     */
    public void rollupSmoothJoint() {
        bake("smoothjoint", GrowOp.prepSmoothJoint(1), Material.PAPER, Material.GREEN_DYE);
    }

    public void rollupSkyHigh() {
        bake("skyhigh", GrowOp.prepSkyHighJoint(1), Material.PAPER, Material.GREEN_DYE, Material.BLUE_ORCHID);
    }

    public void rollupSunnyJoint() {
        bake("sunnyjoint", GrowOp.prepSunnyJoint(1), Material.PAPER, Material.GREEN_DYE, Material.SUNFLOWER);
    }

    /**
     * Adds one ingredient per listed material, repeats included, so the Fat Blunt's three
     * GREEN_DYE entries require three such items in the grid. Ingredients match by material alone,
     * so any GREEN_DYE item fills a bud slot, whether or not it came from grinding a fern. The key
     * names the recipe in the plug-in's namespace.
     */
    private void bake(String key, ItemStack result, Material... ingredients) {
        var recipe = new ShapelessRecipe(new NamespacedKey(plugin, key), result);
        for (Material ingredient : ingredients) {
            recipe.addIngredient(ingredient);
        }
        plugin.getServer().addRecipe(recipe);
    }
}
