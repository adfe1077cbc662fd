// Paper API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static final List<Recipe> recipes = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();

    /**
     * Paper's addRecipe returns a boolean.
     */
    public static void addRecipe(Recipe recipe) { recipes.add(recipe); }
    public static PluginManager getPluginManager() { return pluginManager; }
}
