// Paper API stand-in.
package org.bukkit.attribute;

public enum Attribute { ARMOR, ARMOR_TOUGHNESS, KNOCKBACK_RESISTANCE }
