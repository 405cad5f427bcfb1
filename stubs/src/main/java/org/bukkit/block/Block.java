// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block{
	Material type = Material.STONE;
	EntityType mob = EntityType.PIG;
	public Material getType(){
		return type;
	}
	public void setType(Material type){
		this.type = type;
	}
	/**
	 * Any block type gives a spawner state here, unlike Bukkit.
	 */
	public CreatureSpawner getState(){
		return new CreatureSpawner(){
			EntityType copy = mob;
			public void setSpawnedType(EntityType type){
				copy = type;
			}
			public void update(){
				mob = copy;
			}
		};
	}
	public String toString(){
		return type + " " + mob;
	}
}
