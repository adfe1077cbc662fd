/*
 * Plugin entry point: on enable it registers the dyed-netherite crafting recipes first, then the
 * listener that rewrites their results.
 */
package it.welronix.betterCustomArmors;

import it.welronix.betterCustomArmors.events.CustomArmorCraftListener;
import it.welronix.betterCustomArmors.recipes.LoadRecipes;

import org.bukkit.plugin.java.JavaPlugin;

public final class BetterCustomArmors extends JavaPlugin {

    @Override
    public void onEnable() {
        LoadRecipes.load(this);

        new CustomArmorCraftListener(this);
    }

    @Override
    public void onDisable() {}
}
