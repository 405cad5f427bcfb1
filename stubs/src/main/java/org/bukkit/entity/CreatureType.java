// Bukkit API stand-in.
package org.bukkit.entity;

public enum CreatureType{
	/**
	 * Only eight of Bukkit's creature types.
	 */
	CREEPER, SKELETON, SPIDER, ZOMBIE, PIG, SHEEP, COW, CHICKEN;
	public short getTypeId(){
		return new short[]{50, 51, 52, 54, 90, 91, 92, 93}[ordinal()];
	}
}
