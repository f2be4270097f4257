// Minecraft server stand-in: loads the plugin and runs the lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("console: " + message);

	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder, String... online) throws ReflectiveOperationException {
		Bukkit.server = this;
		for (String spec : online) {
			String[] parts = spec.split("=", 2);
			players.put(parts[0].toLowerCase(), new Player(this, parts[0], Arrays.asList(parts.length > 1 ? parts[1].split(",") : new String[0])));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	/**
	 * Only the whole name matches, ignoring case; Bukkit's getPlayer also falls back to a player
	 * whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * The live map view is returned and allows removal; Bukkit's online-player collection is
	 * unmodifiable.
	 */
	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void handle(String line) throws ReflectiveOperationException {
		String[] parts = line.trim().split(" ", 2);
		String text = parts.length > 1 ? parts[1] : "";
		CommandSender sender = parts[0].equals("console") ? console : getPlayer(parts[0]);
		if (sender == null) {
			System.out.println(parts[0] + " is not online.");
		} else if (text.startsWith("/") || sender == console) {
			String[] words = text.replaceFirst("^/", "").split(" ");
			Command command = commands.get(words[0].toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		} else {
			pluginManager.callEvent(new PlayerChatEvent((Player) sender, text));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.handle(line);
		}
	}
}
