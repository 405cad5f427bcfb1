// Bukkit API stand-in.
package org.bukkit;

/**
 * Only six of Bukkit's chat colors.
 */
public enum ChatColor{
	GREEN, DARK_GREEN, RED, GOLD, GRAY, DARK_GRAY;
	public String toString(){
		return "\u00a7" + "a2c678".charAt(ordinal());
	}
}
