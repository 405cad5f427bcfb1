// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta{
	String name;
	List<String> lore;
	public String getDisplayName(){
		return name;
	}
	public void setDisplayName(String name){
		this.name = name;
	}
	public void setLore(List<String> lore){
		this.lore = lore;
	}
	/**
	 * Other types throw here, whereas Bukkit gives false.
	 */
	public boolean equals(Object o){
		return Objects.equals(name, ((ItemMeta)o).name) && Objects.equals(lore, ((ItemMeta)o).lore);
	}
}
