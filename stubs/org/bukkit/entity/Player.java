// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	int level = 5;
	public UUID getUniqueId() { return new UUID(0, 0); }
	/**
	 * Grants every permission, unlike Bukkit, which checks them.
	 */
	public boolean hasPermission(String permission) { return true; }
	public boolean isOnline() { return true; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; System.out.println("level " + level); }
}
