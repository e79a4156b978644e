// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Holds only player and action, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction) {
}
