/*
 * Lets permitted players change a mob spawner's creature by right-clicking a block with a clay
 * ball, which opens a menu of spawn eggs. The interact handler remembers the clicked block under
 * the player's name. The click handler reads the chosen egg's display name, turns it into an
 * entity type, applies it to the remembered spawner, then forgets the block.
 */
package fr.minuskube.ms;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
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

public class MobSpawners extends JavaPlugin implements Listener {
	
	/**
	 * Keyed by player name; an entry is removed only after a successful change, so closing the
	 * menu early leaves it in place.
	 */
	private Map<String, Block> blocks = new HashMap<String, Block>();

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && (e.getPlayer().hasPermission("mobspawners.change") || e.getPlayer().isOp()) 
				&& e.getPlayer().getItemInHand().getType() == Material.CLAY_BALL) {
			e.getPlayer().openInventory(getInventory());
			// Any clicked block is stored; whether it is a spawner is checked only when an egg is
			// picked.
			blocks.put(e.getPlayer().getName(), e.getClickedBlock());
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.getInventory().getTitle().contains("Choose your mob")) {
			// A raw slot at or past the menu size is in the player's own inventory, so that click
			// passes through uncancelled.
			if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || e.getRawSlot() >= e.getInventory().getSize()) return;
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			Block b = blocks.get(p.getName());
			if(b.getType() == Material.MOB_SPAWNER) {
				CreatureSpawner cs = (CreatureSpawner) b.getState();
				// The display name holds a creature type constant name and must also match an
				// entity type constant.
				cs.setSpawnedType(EntityType.valueOf(e.getCurrentItem().getItemMeta().getDisplayName()));
				cs.update();
				p.closeInventory();
				blocks.remove(p.getName());
				p.sendMessage(ChatColor.GREEN + "You changed the mob type of this spawner to : " + e.getCurrentItem().getItemMeta().getDisplayName());
			}
		}
	}
	
	public Inventory getInventory() {
		// The title starts with a colour code, which is why the click handler matches it with
		// contains.
		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.GOLD + "Choose your mob");
		for(CreatureType ct : CreatureType.values()) {
			ItemStack item = new ItemStack(Material.MONSTER_EGG);
			ItemMeta itemM = item.getItemMeta();
			itemM.setDisplayName(ct.name());
			item.setItemMeta(itemM);
			// The durability is the creature's type id, which picks the egg variant shown.
			item.setDurability(ct.getTypeId());
			inv.addItem(item);
		}
		return inv;
	}
	
}
