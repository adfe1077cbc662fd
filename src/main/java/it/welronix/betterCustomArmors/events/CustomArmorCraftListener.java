/*
 * Rewrites the crafting preview for this plugin's recipes so the output carries netherite-grade
 * stats. For a recipe whose key has the plugin's prefix, craft takes the armor piece from the
 * centre grid slot and passes it, with the recipe's plain result, to convertItem. That method
 * builds the item the inventory then shows as its result.
 */
package it.welronix.betterCustomArmors.events;

import it.welronix.betterCustomArmors.BetterCustomArmors;

import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Bukkit;
import org.bukkit.Keyed;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.EquipmentSlotGroup;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.tag.DamageTypeTags;

public class CustomArmorCraftListener implements Listener {

    /**
     * Registers itself on construction, so creating the object is enough to start receiving
     * events.
     */
    public CustomArmorCraftListener(BetterCustomArmors plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public static void craft(PrepareItemCraftEvent e){
        CraftingInventory inv = e.getInventory();

        Recipe recipe = e.getRecipe();
        if (recipe instanceof Keyed keyedRecipe){
            NamespacedKey key = keyedRecipe.getKey();
            // LoadRecipes puts this prefix on every key it registers, e.g.
            // better_custom_armors_recipe_diamond_helmet, so other recipes pass through untouched.
            if (key.getKey().contains("better_custom_armors_recipe_")) {
                // The plain vanilla piece, e.g. a diamond helmet, whose type and look are kept
                // under the netherite stats.
                ItemStack newItem = recipe.getResult();
                // The netherite armor sits in the centre slot of the recipe
                ItemStack oldItem = inv.getMatrix()[4];

                assert oldItem != null;
                inv.setResult(convertItem(oldItem, newItem));
            }
        }
    }

    private static ItemStack convertItem(ItemStack oldItem, ItemStack newItem){
        ItemStack resultItem = newItem.clone();

        String armorName;
        int armorValue;
        int armorToughnessValue = 3;
        double knockbackResistanceValue = 0.1;
        int durability;
        // Any input that is not a netherite piece falls to default, with zero armor and zero
        // durability.
        switch (oldItem.getType()){
            case NETHERITE_HELMET -> {armorName = "Dyed Netherite Helmet"; armorValue = 3; durability = 407;}
            case NETHERITE_CHESTPLATE -> {armorName = "Dyed Netherite Chestplate"; armorValue = 8; durability = 592;}
            case NETHERITE_LEGGINGS -> {armorName = "Dyed Netherite Leggings"; armorValue = 6; durability = 555;}
            case NETHERITE_BOOTS -> {armorName = "Dyed Netherite Boots"; armorValue = 3; durability = 481;}
            default -> {armorName = "Dyed Netherite Armor"; armorValue = 0; durability = 0;}
        }

        ItemMeta newMeta = newItem.getItemMeta();
        ItemMeta oldMeta = oldItem.getItemMeta();

        newMeta.customName(oldMeta.customName());

        // Enchantments are added with the level-restriction check off (false), so levels above the
        // vanilla maximum carry over.
        for (Enchantment enchant : oldMeta.getEnchants().keySet()){
            newMeta.addEnchant(enchant, oldMeta.getEnchants().get(enchant), false);
        }
        newMeta.customName(Component.text(armorName).color(NamedTextColor.GOLD).decoration(TextDecoration.ITALIC, false));

        //New Armor Modifiers
        AttributeModifier armorModifier = new AttributeModifier(
                new NamespacedKey("better-custom-armor", UUID.randomUUID().toString()), armorValue, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.ARMOR
        );
        AttributeModifier armorToughnessModifier = new AttributeModifier(
                new NamespacedKey("better-custom-armor", UUID.randomUUID().toString()), armorToughnessValue, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.ARMOR
        );
        AttributeModifier knockbackResistanceModifier = new AttributeModifier(
                new NamespacedKey("better-custom-armor", UUID.randomUUID().toString()), knockbackResistanceValue, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.ARMOR
        );

        newMeta.addAttributeModifier(Attribute.ARMOR, armorModifier);
        newMeta.addAttributeModifier(Attribute.ARMOR_TOUGHNESS, armorToughnessModifier);
        newMeta.addAttributeModifier(Attribute.KNOCKBACK_RESISTANCE, knockbackResistanceModifier);

        //Fire Protection
        newMeta.setDamageResistant(DamageTypeTags.IS_FIRE);

        // The cast lets the maximum durability be set, e.g. 592 for a chestplate; the meta must be
        // written back because getItemMeta hands out a copy.
        Damageable resultMeta = (Damageable) newMeta;
        resultMeta.setMaxDamage(durability);

        resultItem.setItemMeta(resultMeta);

        return resultItem;
    }
}
