// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	/**
	 * Gives a new object each call.
	 */
	public Bukkit getServer() { return new Bukkit(); }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
