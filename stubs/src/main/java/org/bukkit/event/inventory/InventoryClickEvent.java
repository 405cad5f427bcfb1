// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent{
	Player who;
	Inventory inventory;
	int slot;
	public InventoryClickEvent(Player who, Inventory inventory, int slot){
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}
	public Player getWhoClicked(){
		return who;
	}
	public Inventory getInventory(){
		return inventory;
	}
	public int getRawSlot(){
		return slot;
	}
	// No item moves here, so nothing to cancel.
	public void setCancelled(boolean cancel){
	}
	/**
	 * Beyond the top inventory, raw slots start at player slot 0 here, not at slot 9 as in Bukkit.
	 */
	public ItemStack getCurrentItem(){
		int size = inventory.getSize();
		return slot < size ? inventory.getItem(slot) : who.getInventory().getItem(slot - size);
	}
}
