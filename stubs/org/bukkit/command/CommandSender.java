// Bukkit API stand-in: a player or the console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
