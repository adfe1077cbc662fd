// Paper API stand-in.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.text.Component;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.tag.DamageTypeTags;

public class ItemMeta implements Cloneable {
    private Component customName;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    private DamageTypeTags damageResistant;

    public Component customName() { return customName; }
    public void customName(Component customName) { this.customName = customName; }
    public Map<Enchantment, Integer> getEnchants() { return enchants; }
    /**
     * Ignores the flag; Paper refuses levels over the maximum when it is false.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
    public Map<Attribute, AttributeModifier> getAttributeModifiers() { return modifiers; }
    /**
     * One modifier per attribute here, where Paper keeps a Multimap.
     */
    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) { modifiers.put(attribute, modifier); }
    public DamageTypeTags getDamageResistant() { return damageResistant; }
    public void setDamageResistant(DamageTypeTags tag) { damageResistant = tag; }

    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchants = new LinkedHashMap<>(enchants);
            copy.modifiers = new LinkedHashMap<>(modifiers);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
