/*
 * Registers a shaped recipe for each netherite armor piece paired with a vanilla armor material.
 * The netherite piece sits in the centre of a plus of four material items.
 */
package it.welronix.betterCustomArmors.recipes;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public class LoadRecipes {

    static void loadRecipe(Plugin plugin, ItemStack result, Material armor, Material material){
        // CustomArmorCraftListener matches on this prefix; the suffix, e.g. diamond_helmet, keeps
        // each key unique.
        NamespacedKey nsKey = new NamespacedKey(plugin, "better_custom_armors_recipe_" + result.getType().name().toLowerCase());

        ShapedRecipe recipe = new ShapedRecipe(nsKey, result);

        recipe.shape(" M ", "MAM", " M ");
        recipe.setIngredient('M', material);
        recipe.setIngredient('A', armor);

        Bukkit.addRecipe(recipe);
    }

    public static void load(Plugin plugin) {
        final List<Material> netheriteArmors = List.of(Material.NETHERITE_HELMET, Material.NETHERITE_CHESTPLATE, Material.NETHERITE_LEGGINGS, Material.NETHERITE_BOOTS);
        // Values are Material-name prefixes: GOLD_INGOT maps to GOLDEN because the gold pieces are
        // named GOLDEN_*.
        final Map<Material, String> materials = Map.of(Material.DIAMOND, "DIAMOND", Material.IRON_INGOT, "IRON", Material.GOLD_INGOT, "GOLDEN", Material.LEATHER, "LEATHER", Material.CHAIN, "CHAINMAIL");

        for (Material netheriteArmor: netheriteArmors){
            for (Map.Entry<Material, String> entry: materials.entrySet()) {
                Material material = entry.getKey();
                String armorPrefix = entry.getValue();

                // E.g. IRON with NETHERITE_BOOTS gives IRON_BOOTS; a name with no matching
                // material makes matchMaterial return null and skips that pairing.
                String newArmorName = armorPrefix + "_" + netheriteArmor.name().replace("NETHERITE_", "");
                Material resultArmor = Material.matchMaterial(newArmorName);

                if (resultArmor != null) {
                    loadRecipe(plugin, new ItemStack(resultArmor), netheriteArmor, material);
                }
            }
        }
    }

}
