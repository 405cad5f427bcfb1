// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory{
	ItemStack[] items;
	String title;
	public Inventory(int size, String title){
		items = new ItemStack[size];
		this.title = title;
	}
	public int getSize(){
		return items.length;
	}
	public String getTitle(){
		return title;
	}
	public ItemStack getItem(int slot){
		return items[slot];
	}
	/**
	 * A full inventory throws here, whereas Bukkit's addItem returns the leftovers.
	 */
	public void addItem(ItemStack item){
		int i = 0;
		while(items[i] != null) i++;
		items[i] = item;
	}
	public String toString(){
		String names = title;
		for(ItemStack item : items){
			if(item != null) names += " " + item.getItemMeta().getDisplayName();
		}
		return names;
	}
}
