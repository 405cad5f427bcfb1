// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit{
	static PluginManager manager;
	public static PluginManager getPluginManager(){
		return manager;
	}
	/**
	 * The owner is ignored here, whereas Bukkit makes it the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}
}
