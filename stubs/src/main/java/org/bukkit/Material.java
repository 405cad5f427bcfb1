// Bukkit API stand-in.
package org.bukkit;

public enum Material{
	MOB_SPAWNER, MONSTER_EGG, CLAY_BALL, STICK, AIR, STONE;
	/**
	 * Unknown names throw here, whereas Bukkit's getMaterial returns null.
	 */
	public static Material getMaterial(String name){
		return valueOf(name);
	}
}
