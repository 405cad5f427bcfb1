// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	File file;
	Map<String, Object> defaults;
	Map<String, Object> values = new HashMap<>();
	public FileConfiguration(File file, InputStream defaults) throws IOException{
		this.file = file;
		if(defaults != null) this.defaults = new Yaml().load(defaults);
		if(file.exists()) values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
	}
	public FileConfiguration options(){
		return this;
	}
	public void copyDefaults(boolean copyDefaults){
		if(copyDefaults) defaults.forEach(values::putIfAbsent);
	}
	/**
	 * A non-string value throws here, whereas Bukkit returns its toString.
	 */
	public String getString(String path){
		return (String)values.getOrDefault(path, defaults.get(path));
	}
	public void save(){
		file.getParentFile().mkdirs();
		try{
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
