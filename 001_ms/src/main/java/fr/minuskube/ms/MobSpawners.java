/*
 * Lets players with permission re-target mob spawners through an in-game menu. The command gives a
 * modifier item whose material comes from the config key "item". Right-clicking a spawner block
 * with that item records the block and a freshly built egg menu per player name. Clicking an egg
 * in that menu sets the spawner's entity type and clears both records.
 */
package fr.minuskube.ms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MobSpawners extends JavaPlugin implements Listener{

	/**
	 * Keyed by player name and written together with openMenus, so a click is only handled while
	 * both entries exist.
	 */
	private Map<String, Block> currentBlock = new HashMap<String, Block>();
	private Map<String, Inventory> openMenus = new HashMap<String, Inventory>();
	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	/**
	 * Always returns true, so the command's usage text is never shown; senders without permission,
	 * or who are not players, get no reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equals("mobspawners")){
			if(sender.hasPermission("mobspawners.allow")){
				if(sender instanceof Player){
					((Player)sender).getInventory().addItem(getItem());
					sender.sendMessage(ChatColor.GREEN + "Right click a mob spawner with this item to modify the mob inside it.");
					sender.sendMessage(ChatColor.DARK_GREEN + "Hint: To get a mob spawner, you can type : /give <username> 52");
				}
			}
		}
		return true;
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		if(e.getPlayer().getItemInHand() == null) return;
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(e.getPlayer().hasPermission("mobspawners.allow") || e.getPlayer().isOp()){
				// Compared against a freshly built item, so material, name and lore must all match
				// the current config.
				if(e.getPlayer().getItemInHand().isSimilar(getItem())){
					if(e.getClickedBlock().getType() == Material.MOB_SPAWNER){
						Inventory menu = getInventory();
						openMenus.put(e.getPlayer().getName(), menu);
						currentBlock.put(e.getPlayer().getName(), e.getClickedBlock());
						e.getPlayer().openInventory(menu);
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
		if(e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
		Inventory menu = openMenus.get(e.getWhoClicked().getName());
		// The raw-slot bound keeps clicks in the player's own inventory, below the menu, from
		// being cancelled.
		if(menu != null && menu.equals(e.getInventory()) && e.getRawSlot() >= 0 && e.getRawSlot() < menu.getSize()
				&& currentBlock.containsKey(e.getWhoClicked().getName())){
			e.setCancelled(true);
			// The node comes from the egg's name, for example mobspawners.use.CREEPER.
			if(e.getWhoClicked().hasPermission("mobspawners.use." + e.getCurrentItem().getItemMeta().getDisplayName()) || e.getWhoClicked().hasPermission("mobspawners.use.*")){
				Player p = (Player)e.getWhoClicked();
				Block b = currentBlock.get(p.getName());
				// The block is checked again because it may have changed while the menu was open;
				// if it did, the menu stays open and both records stay.
				if(b.getType() == Material.MOB_SPAWNER){
					CreatureSpawner cs = (CreatureSpawner)b.getState();
					// The egg's name is a CreatureType constant name, looked up here as an
					// EntityType; valueOf throws if no constant has that name.
					cs.setSpawnedType(EntityType.valueOf(e.getCurrentItem().getItemMeta().getDisplayName()));
					// Writes the changed snapshot back to the world block; without it the spawner
					// is unchanged.
					cs.update();
					p.closeInventory();
					currentBlock.remove(p.getName());
					openMenus.remove(p.getName());
					p.sendMessage(ChatColor.GREEN + "You changed the mob type of this spawner to : " + e.getCurrentItem().getItemMeta().getDisplayName());
				}
			} else {
				((Player)e.getWhoClicked()).sendMessage(ChatColor.RED + "You doesn't have the permission to use this mob.");
			}
		}
	}
	
	public Inventory getInventory(){
		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.DARK_GRAY + "Choose your mob");
		for(CreatureType ct : CreatureType.values()){
			ItemStack item = new ItemStack(Material.MONSTER_EGG);
			ItemMeta itemM = item.getItemMeta();
			itemM.setDisplayName(ct.name());
			item.setItemMeta(itemM);
			// the egg's durability selects the creature it shows
			item.setDurability(ct.getTypeId());
			inv.addItem(item);
		}
		return inv;
	}
	
	public ItemStack getItem(){
		// The config value is upper-cased to match Material names, so "blaze_rod" becomes
		// BLAZE_ROD.
		ItemStack is = new ItemStack(Material.getMaterial(this.getConfig().getString("item").toUpperCase()));
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(ChatColor.GOLD + "MobSpawners Modifier");
		List<String> lores = new ArrayList<String>();
		lores.add(ChatColor.GRAY +"Right click to modify a mob spawner.");
		ism.setLore(lores);
		is.setItemMeta(ism);
		return is;
	}
}
