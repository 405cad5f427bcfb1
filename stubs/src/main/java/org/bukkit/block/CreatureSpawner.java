// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public interface CreatureSpawner{
	void setSpawnedType(EntityType type);
	/**
	 * Returns void here; Bukkit's returns boolean.
	 */
	void update();
}
