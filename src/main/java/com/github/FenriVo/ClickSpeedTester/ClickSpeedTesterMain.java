/*
 * Measures a player's left-click rate over a fixed window. The command marks the player's UUID as
 * testing, zeroes a click counter, saves their experience level, and schedules a task that reports
 * the rate and restores the level. The interact listener counts clicks only for players under
 * test, so the three UUID-keyed collections are the state shared between command, listener and
 * task.
 */
package com.github.FenriVo.ClickSpeedTester;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ClickSpeedTesterMain extends JavaPlugin implements Listener{

	String Prefix = "§7[§1Click§3Speed§bTester§7] ";
	ArrayList<String> players = new ArrayList<String>();
	HashMap<String, Integer> clicks = new HashMap<>();
	HashMap<String, Integer> levels = new HashMap<>();
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!cmd.getName().equalsIgnoreCase("ClickSpeed")) {
			return false;
		}
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Prefix + "§cThis command is only for players.");
			return false;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("ClickSpeed.use")) {
			return false;
		}
		
		// Refusing a second run keeps an active test from overwriting the saved level with the
		// live click count.
		if(players.contains(p.getUniqueId().toString())) {
			p.sendMessage(Prefix + "§cYou are already testing your clickspeed.");
			return true;
		}
		
		players.add(p.getUniqueId().toString());
		
		p.sendMessage(Prefix + "§bLeft-click as fast as you can!");
		clicks.put(p.getUniqueId().toString(), 0);
		// The level is saved before it is zeroed, because it is used as a live click display and
		// must be restored afterwards.
		levels.put(p.getUniqueId().toString(), p.getLevel());
		
		p.setLevel(0);
		
		// The test runs for 200 ticks (10 seconds), so clicks / 10 gives clicks per second
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {

			@Override
			public void run() {
				players.remove(p.getUniqueId().toString());
				
				if(p.isOnline()) {
					// For example, 73 counted clicks gives 73 / 10.0 = 7.3 cps.
					p.sendMessage(Prefix + "§3Your clickspeed: §b" + (clicks.get(p.getUniqueId().toString()) / 10.0) + " cps");
					p.setLevel(levels.get(p.getUniqueId().toString()));
				}
				
				clicks.remove(p.getUniqueId().toString());
			}
			
		}, 200);
		
		return true;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// Only clicks into the air count; left-clicks on blocks are ignored.
		if(players.contains(e.getPlayer().getUniqueId().toString()) && e.getAction() == Action.LEFT_CLICK_AIR ) {
			clicks.replace(e.getPlayer().getUniqueId().toString(), clicks.get(e.getPlayer().getUniqueId().toString()) + 1);
			e.getPlayer().setLevel(clicks.get(e.getPlayer().getUniqueId().toString()));
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		if(players.contains(e.getPlayer().getUniqueId().toString())) {
			// The scheduled task skips offline players, so the level is restored here instead.
			e.getPlayer().setLevel(levels.get(e.getPlayer().getUniqueId().toString()));
		}
	}
}
