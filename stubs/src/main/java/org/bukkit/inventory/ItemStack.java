// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	Material type;
	short durability;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type){
		this.type = type;
	}
	public Material getType(){
		return type;
	}
	public void setDurability(short durability){
		this.durability = durability;
	}
	/**
	 * Returns the live meta here, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta(){
		return meta;
	}
	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
	public boolean isSimilar(ItemStack item){
		return type == item.type && durability == item.durability && meta.equals(item.meta);
	}
}
