// Bukkit API stand-in: an online player; what it is sent goes to standard output.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final Collection<String> permissions;

	public Player(Server server, String name, Collection<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only listed permissions count; Bukkit also grants by op status and defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Server getServer() {
		return server;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
