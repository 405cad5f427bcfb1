// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender{
	String name;
	List<String> permissions;
	Appendable out;
	Inventory inventory = new Inventory(36, null);
	Inventory open;
	public Player(Appendable out, String name, String... permissions){
		this.out = out;
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}
	public String getName(){
		return name;
	}
	public boolean isOp(){
		return permissions.contains("op");
	}
	public boolean hasPermission(String permission){
		return isOp() || permissions.contains(permission);
	}
	public void sendMessage(String message){
		new Formatter(out).format("%s%n", message);
	}
	public Inventory getInventory(){
		return inventory;
	}
	/**
	 * Reads slot 0 here, whereas Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand(){
		ItemStack hand = inventory.getItem(0);
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}
	/**
	 * Returns an Inventory or null here, whereas Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory(){
		return open;
	}
	public void openInventory(Inventory inventory){
		open = inventory;
	}
	public void closeInventory(){
		open = null;
	}
}
