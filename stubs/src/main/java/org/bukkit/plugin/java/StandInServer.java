// Stand-in for the server: loads the plugin, crafts nine slots and prints the result.
package org.bukkit.plugin.java;

import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.Damageable;

public final class StandInServer {
    public static void load() throws Exception {
        Properties description = new Properties();
        // Reads plugin.yml as a Java properties file, splitting each line at its first colon,
        // equals sign or space, whereas Paper parses it as YAML, so quoted or nested values come
        // out differently.
        description.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.name = description.getProperty("name");
        plugin.onEnable();
    }

    public static ItemStack craft(String... slots) throws ReflectiveOperationException {
        ItemStack[] matrix = new ItemStack[9];
        for (int slot = 0; slot < 9; slot++) {
            String[] parts = slots[slot].split("[:=]");
            if (!parts[0].equals("-")) {
                matrix[slot] = new ItemStack(Material.valueOf(parts[0]));
                Damageable meta = (Damageable) matrix[slot].getItemMeta();
                for (int i = 1; i < parts.length; i += 2) {
                    meta.addEnchant(Enchantment.valueOf(parts[i].toUpperCase()), Integer.parseInt(parts[i + 1]), true);
                }
                matrix[slot].setItemMeta(meta);
            }
        }
        ShapedRecipe match = Bukkit.recipes.stream().map(ShapedRecipe.class::cast).filter(recipe -> recipe.fits(matrix)).findFirst().orElse(null);
        CraftingInventory inventory = new CraftingInventory(matrix);
        inventory.setResult(match == null ? null : match.getResult());
        Bukkit.getPluginManager().callEvent(new PrepareItemCraftEvent(inventory, match));
        return inventory.getResult();
    }

    public static void main(String[] args) throws Exception {
        load();
        ItemStack result = craft(args);
        if (result == null) {
            System.out.println("result slot: empty");
            return;
        }
        Damageable meta = (Damageable) result.getItemMeta();
        System.out.println("result slot: " + result.getType() + "\nname: " + meta.customName() + "\nenchantments: " + meta.getEnchants()
                + "\nmodifiers: " + meta.getAttributeModifiers() + "\nresists: " + meta.getDamageResistant() + "\nmaximum durability: " + meta.getMaxDamage());
    }
}
