// Stand-in for Bukkit and the server that starts the plug-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static List<Listener> listeners = new ArrayList<>();
	static Map<Long, Runnable> tasks = new HashMap<>();
	static long tick;

	public static Bukkit getScheduler() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * A second task due on the same tick replaces the first, and no task id is returned, unlike
	 * Bukkit, which keeps both.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(tick + delay, task); }

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player();
		for(String arg : args) {
			if(arg.startsWith("/")) {
				plugin.onCommand(player, new Command(arg.substring(1)), arg.substring(1), new String[0]);
			} else if(arg.matches("\\d+")) {
				for(int i = 0; i < Integer.parseInt(arg); i++) {
					tasks.getOrDefault(++tick, () -> {}).run();
				}
			} else {
				Object event = arg.equals("QUIT") ? new PlayerQuitEvent(player) : new PlayerInteractEvent(player, Action.valueOf(arg));
				for(Listener listener : listeners) {
					for(var method : listener.getClass().getMethods()) {
						if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
							method.invoke(listener, event);
						}
					}
				}
			}
		}
	}
}
