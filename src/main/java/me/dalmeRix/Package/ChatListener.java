/*
 * Watches player chat and, when a message begins with one of the comma-separated entries under
 * "help-words" in the plugin config, confirms to the sender and alerts each online player holding
 * rq.getrequest. The constructor stores the plugin in a static field, and that field supplies the
 * config.
 */
package me.dalmeRix.Package;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {
	public  static Main plugin;
	public ChatListener(Main instance) {
		plugin = instance;
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerChat(PlayerChatEvent event) {
		Player p = event.getPlayer();
		String msg = event.getMessage();
		// Entries are trimmed before matching, so "help, assist" matches messages starting with
		// "assist". Matching is case-sensitive and prefix-only, and the loop keeps checking after
		// a hit.
		String[] words = plugin.getConfig().getString("help-words").split(",");
		for(int i = 0; i < words.length; i++){
			if(msg.startsWith(words[i].trim())){
				p.sendMessage(ChatColor.RED + "[RQ] " + ChatColor.YELLOW + "You sent a request help! A staff member will contact you!");
				for (Player ply : Bukkit.getOnlinePlayers()) {
					if (ply.hasPermission("rq.getrequest")) {
						ply.sendMessage(ChatColor.GOLD + "[Alert]" + ChatColor.GREEN + p.getName() + ChatColor.YELLOW + " needs helps, write " + ChatColor.RED + "/rq answer " + ChatColor.YELLOW + " to response at the request.");
					}
				}
			}
		}
	}
}
