// Paper API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe, Keyed {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String[] shape;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() { return key; }
    public ItemStack getResult() { return result.clone(); }
    /**
     * Paper rejects shapes outside one to three equal rows; this stores any array.
     */
    public void shape(String... shape) { this.shape = shape; }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

    public boolean fits(ItemStack[] matrix) {
        return IntStream.range(0, 9).allMatch(slot -> ingredients.get(shape[slot / 3].charAt(slot % 3)) == (matrix[slot] == null ? null : matrix[slot].getType()));
    }
}
