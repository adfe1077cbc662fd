// Paper API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    String name;

    public void onEnable() {}
    public void onDisable() {}
    /**
     * Gives the package-private field, null unless set, while Bukkit returns the plugin
     * description's name.
     */
    public String getName() { return name; }
}
