// Paper API stand-in.
package org.bukkit.inventory.meta;

/**
 * In Paper, an interface extending ItemMeta.
 */
public class Damageable extends ItemMeta {
    private int maxDamage;

    public int getMaxDamage() { return maxDamage; }
    public void setMaxDamage(int maxDamage) { this.maxDamage = maxDamage; }
}
