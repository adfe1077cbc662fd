// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

/**
 * Paper's event also has isRepair.
 */
public record PrepareItemCraftEvent(CraftingInventory getInventory, Recipe getRecipe) {}
