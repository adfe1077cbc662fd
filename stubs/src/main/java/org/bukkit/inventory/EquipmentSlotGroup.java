// Paper API stand-in.
package org.bukkit.inventory;

public enum EquipmentSlotGroup { ARMOR }
