/*
 * Enabling copies the default config when absent, binds commands rq and am to their executors and
 * registers the chat listener.
 */
package me.dalmeRix.Package;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		getCommand("rq").setExecutor(new comandaRQ(this));
		getCommand("am").setExecutor(new comandaAM(this));
		getServer().getPluginManager().registerEvents(new ChatListener(this), this);
	}
}
