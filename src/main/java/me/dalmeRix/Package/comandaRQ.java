/*
 * Handles /rq subcommands. No arguments prints a help list, "answer <player>" lets staff claim a
 * help request and notifies the requester and rq.seeanswer holders, "finish" closes it, and
 * "words" shows the configured help words. One request flag on the executor instance is shared by
 * everyone running the command, so only one claimed request exists at a time: answer sets it and
 * finish clears it. Non-player senders get an error.
 */
package me.dalmeRix.Package;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class comandaRQ implements CommandExecutor {
	private Main plugin;
	public comandaRQ(Main plugin) {
		this.plugin = plugin;
	}
	/**
	 * The flag is not per player. Once any staff member answers, every later answer is refused
	 * until someone with rq.finish runs finish.
	 */
	public boolean request = false;

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender instanceof Player){
		Player player = (Player) sender;
				// args[0] is only read below, after the empty case has returned.
				if(args.length == 0){
					player.sendMessage(ChatColor.GOLD + "<===========[" + ChatColor.RED +"RequestHelp"+ ChatColor.GOLD+"]===========>");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.AQUA + "/rq words "+ ChatColor.YELLOW +"- It will show you the help words.");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.AQUA + "/rq answer "+ ChatColor.YELLOW +"- Answer to a request.");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.AQUA + "/rq finish "+ ChatColor.YELLOW +"- Finish a request.");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.AQUA + "/am <player> <message> " + ChatColor.YELLOW + "Send a private message to somebody!");
					player.sendMessage(ChatColor.GOLD + "<==================================>");					
					return false;
				}else if(args[0].equalsIgnoreCase("answer") && player.hasPermission("rq.answer")){
					if(args.length==1){
						player.sendMessage(ChatColor.RED + "[RQ] " + ChatColor.YELLOW + "/rq answer <player>");
					}else if(args.length==2){
						// The flag is checked before the player lookup, so an offline name while a
						// request is held still gets the "already have a request" reply.
						if(request != true){
							Player answerPlayer = player.getServer().getPlayer(args[1]);
							if(answerPlayer == null){
								player.sendMessage(ChatColor.RED + "[RQ] " + ChatColor.YELLOW + "That player is not online!");
								return false;
							}
							answerPlayer.sendMessage(ChatColor.RED + "[RQ] " + ChatColor.YELLOW + player.getName() + " accepted your request!");
							player.sendMessage(ChatColor.RED + "[RQ]" + ChatColor.YELLOW + " You took the request, write " + ChatColor.BLUE +"/rq finish" +ChatColor.YELLOW+ " when you finish it!");
							for(Player ply: Bukkit.getOnlinePlayers()){
								if(ply.hasPermission("rq.seeanswer")){
									ply.sendMessage(ChatColor.RED+"[RQ] "+ChatColor.LIGHT_PURPLE+player.getName()+" took the request from "+answerPlayer.getName()+".");
								}
							}
							// The flag is set only after the target was found online, so a failed
							// lookup leaves it free.
							request = true;
							return true;
						}else if(request == true){
							player.sendMessage(ChatColor.RED +"[RQ] " +ChatColor.YELLOW +"You already have a request, finish it first!");
						}
					}
				}else if(args[0].equalsIgnoreCase("finish") && player.hasPermission("rq.finish")){
					if(request == true){
						player.sendMessage(ChatColor.RED + "[RQ] " + ChatColor.YELLOW + "Congratulations, you finished the request!");
						request = false;
					}else{
						if(request == false){
							player.sendMessage(ChatColor.RED + "[RQ] "+ChatColor.YELLOW+ "You don't have any requests!");
						}
					}
				}else if(args[0].equalsIgnoreCase("words") || player.hasPermission("rq.words")){
					// The raw config string is printed with a period appended, so "help,assist"
					// shows as "help,assist.".
					player.sendMessage(ChatColor.RED + "[RQ] " + ChatColor.YELLOW + "Actual help words: "+ChatColor.AQUA+plugin.getConfig().getString("help-words")+".");
				}else{
					player.sendMessage(ChatColor.RED + "Syntax Error: Unknown argument or invalid permissions.");
				}
		}else{
			sender.sendMessage(ChatColor.RED+"Syntax Error: Plugin made by pluginDev!");
			sender.sendMessage(ChatColor.RED+"Syntax Error: You can't use this in console.");
		}
		// All paths other than a successful answer return false, which Bukkit treats as failed
		// usage.
		return false;
	}
}
