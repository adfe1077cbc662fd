// Paper API stand-in.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
    /**
     * Paper also rejects invalid key characters.
     */
    public NamespacedKey(Plugin plugin, String key) { this(plugin.getName().toLowerCase(), key); }
    public String getKey() { return key; }
}
