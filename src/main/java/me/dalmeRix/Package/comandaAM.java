/*
 * Handles a private-message command: a player names an online target, and the remaining arguments
 * are joined into one text sent to both sender and target. Console senders get an error instead.
 * The method returns true only after a successful send.
 */
package me.dalmeRix.Package;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class comandaAM implements CommandExecutor {
	public Main plugin;
	public comandaAM(Main plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(args.length==0){
				p.sendMessage(ChatColor.RED+"[RQ]"+ChatColor.YELLOW+" /am <player> <message>");
			}else if(args.length==1){
				p.sendMessage(ChatColor.RED+"[RQ]"+ChatColor.YELLOW+" You forget the message!");
			}else if(args.length>1){
				// Returns null when no online player matches the name, which the next check
				// reports.
				Player messagePlayer = p.getServer().getPlayer(args[0]);
				if(messagePlayer == null){
					p.sendMessage(ChatColor.RED+"[RQ]"+ChatColor.YELLOW+" That player is not online!");
					return false;
				}
				String msg = "";
				// Each argument from index 1 on is prefixed with a space, so args
				// {"Bob","hi","there"} give " hi there". That leading space separates the text
				// from the colon in both messages.
				for (int i = 1; i < args.length; i++)
				{
					msg += " " + args[i];
				}
				p.sendMessage(ChatColor.YELLOW + "AM Sent to " + messagePlayer.getName() + ":" + msg);
				messagePlayer.sendMessage(ChatColor.YELLOW + "AM From " + p.getName() + ":" + msg);
				return true;
			}
		}else{
			sender.sendMessage(ChatColor.RED+"Syntax Error: Plugin made by pluginDev!");
			sender.sendMessage(ChatColor.RED+"Syntax Error: You can't use this in console.");
		}
		return false;
	}

}
