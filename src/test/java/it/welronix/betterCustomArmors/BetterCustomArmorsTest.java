/*
 * Tests the armor plugin through StandInServer: it is loaded once, then each test lays items on a
 * nine-slot grid, the server matches a shaped recipe and fires PrepareItemCraftEvent, and the
 * assertions read the result slot. All tests share the static Bukkit.recipes list.
 */
package it.welronix.betterCustomArmors;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.tag.DamageTypeTags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BetterCustomArmorsTest {
    @BeforeAll
    static void enable() throws Exception {
        // Only once: addRecipe appends without a duplicate check, so a second load would list each
        // recipe it added twice.
        StandInServer.load();
    }

    static ItemStack craft(String armor, String material) throws Exception {
        // Armor in slot 4, material on edge slots 1, 3, 5 and 7, corners empty;
        // NETHERITE_HELMET:protection=4 also adds a level 4 protection enchantment.
        return StandInServer.craft("-", material, "-", material, armor, material, "-", material, "-");
    }

    @Test
    void enableRegistersARecipeForEachArmor() {
        // The recipe added in otherCraftsKeepTheServersResult has key helmet and fails this
        // filter, so the count holds in any test order.
        assertEquals(20, Bukkit.recipes.stream().filter(recipe -> ((ShapedRecipe) recipe).getKey().getKey()
                .equals("better_custom_armors_recipe_" + recipe.getResult().getType().name().toLowerCase())).count());
    }

    @ParameterizedTest
    @CsvSource({"Helmet, LEATHER, LEATHER_HELMET, 3, 407", "Chestplate, IRON_INGOT, IRON_CHESTPLATE, 8, 592",
            "Leggings, GOLD_INGOT, GOLDEN_LEGGINGS, 6, 555", "Boots, CHAIN, CHAINMAIL_BOOTS, 3, 481"})
    void craftConvertsEachPiece(String piece, String material, Material look, double armor, int durability) throws Exception {
        ItemStack result = craft("NETHERITE_" + piece.toUpperCase() + ":protection=4", material);
        Damageable meta = (Damageable) result.getItemMeta();
        assertEquals(look, result.getType());
        assertEquals(Component.text("Dyed Netherite " + piece).color(NamedTextColor.GOLD).decoration(TextDecoration.ITALIC, false), meta.customName());
        assertEquals(Map.of(Enchantment.PROTECTION, 4), meta.getEnchants());
        var amounts = Map.of(Attribute.ARMOR, armor, Attribute.ARMOR_TOUGHNESS, 3.0, Attribute.KNOCKBACK_RESISTANCE, 0.1);
        assertEquals(3, meta.getAttributeModifiers().size());
        // Joins four fields per modifier into one string; CSV 3 becomes the double 3.0, so the
        // Helmet row expects 3.0 ADD_NUMBER ARMOR better-custom-armor for ARMOR.
        meta.getAttributeModifiers().forEach((attribute, modifier) -> assertEquals(amounts.get(attribute) + " ADD_NUMBER ARMOR better-custom-armor",
                modifier.amount() + " " + modifier.operation() + " " + modifier.slot() + " " + modifier.key().namespace()));
        assertEquals(DamageTypeTags.IS_FIRE, meta.getDamageResistant());
        assertEquals(durability, meta.getMaxDamage());
    }

    @Test
    void otherCraftsKeepTheServersResult() throws Exception {
        assertNull(craft("DIAMOND", "NETHERITE_HELMET"));

        ShapedRecipe other = new ShapedRecipe(new NamespacedKey("other", "helmet"), new ItemStack(Material.DIAMOND_HELMET));
        other.shape(" M ", "MMM", " M ");
        other.setIngredient('M', Material.DIAMOND);
        Bukkit.addRecipe(other);
        // The diamond plus now fits the recipe added above, and the plugin must leave its result
        // unnamed.
        assertNull(craft("DIAMOND", "DIAMOND").getItemMeta().customName());
    }
}
