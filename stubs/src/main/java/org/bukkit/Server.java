// Stand-in for a Minecraft server with one player.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	public static void main(String[] args) throws Exception{
		play(new URLClassLoader(new URL[]{new URL("file:" + args[0])}, Server.class.getClassLoader()), new File("plugins"), new Scanner(System.in), System.out, args[1], Arrays.copyOfRange(args, 2, args.length));
	}

	/**
	 * Unlike Bukkit's Server interface, this runs a scripted session of slash command, give,
	 * rightclick and click lines, printing after every line the held item, open inventory and
	 * block.
	 */
	public static String play(ClassLoader loader, File plugins, Scanner steps, Appendable out, String name, String... permissions) throws Exception{
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Bukkit.manager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)description.get("main")).newInstance();
		plugin.init(new File(plugins, (String)description.get("name")));
		plugin.onEnable();
		Player player = new Player(out, name, permissions);
		Block block = new Block();
		while(steps.hasNextLine()){
			String[] step = steps.nextLine().split(" ");
			String cmd = step[0].replace("/", "");
			if(step[0].startsWith("/") && description.get("commands") instanceof Map && ((Map<?, ?>)description.get("commands")).containsKey(cmd)){
				plugin.onCommand(player, () -> cmd, cmd, Arrays.copyOfRange(step, 1, step.length));
			}else if(step[0].equals("give")){
				player.getInventory().addItem(new ItemStack(Material.valueOf(step[1])));
			}else if(step[0].equals("rightclick")){
				block.setType(Material.valueOf(step[1]));
				Bukkit.manager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
			}else if(step[0].equals("click")){
				Bukkit.manager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(step[1])));
			}else{
				player.sendMessage("Unknown command");
			}
			player.sendMessage(player.getItemInHand().getType() + " | " + player.getOpenInventory() + " | " + block);
		}
		return out.toString();
	}
}
