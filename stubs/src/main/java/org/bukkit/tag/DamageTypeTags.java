// Paper API stand-in.
package org.bukkit.tag;

public enum DamageTypeTags { IS_FIRE }
