// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	FileConfiguration config;
	/**
	 * Bukkit loads the config on the first getConfig call, but here init must run first.
	 */
	public void init(File dataFolder) throws Exception{
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}
	public void onEnable(){
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}
	public FileConfiguration getConfig(){
		return config;
	}
	public void saveConfig(){
		config.save();
	}
}
