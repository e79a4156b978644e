// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	UUID id = UUID.randomUUID();
	int level;
	public UUID getUniqueId() { return id; }
	public boolean hasPermission(String permission) { return true; }
	public boolean isOnline() { return true; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; System.out.println("level " + level); }
}
