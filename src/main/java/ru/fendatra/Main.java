/*
 * Bukkit plugin with a "try" command that prefixes the player's words with their name and appends
 * a coin-flip outcome. The outcome is a green success or red failure message from config, shown to
 * the sender and to nearby players.
 */
package ru.fendatra;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		saveDefaultConfig();
		// These config values are read once at enable, so later config edits do not reach the
		// command.
		final int radius = getConfig().getInt("radius");
		final String successfull = getConfig().getString("successfullMessage");
		final String unsuccessfull = getConfig().getString("unsuccessfullMessage");
		Bukkit.getConsoleSender().sendMessage("Enabling...");
		Bukkit.getConsoleSender().sendMessage("Created by Sample Maker");
		Bukkit.getConsoleSender().sendMessage("https://profile.example/sample-maker");
		Random rand = new Random();
		getCommand("try").setExecutor((sender, cmd, label, args) -> {
		       if (sender instanceof Player) {
		        	Player p = (Player)sender;
		        	String message = createMessage(args, sender.getName());
		    		String attempt = "";
		    		// 50/50 chance of success
		    		if(rand.nextInt(2) == 1) attempt = ChatColor.GREEN + successfull;
		    		else attempt = ChatColor.RED + unsuccessfull;
		    		
					// Horizontal reach comes from config, while the vertical extent of 10000 makes
					// height almost irrelevant.
					for(Entity e: p.getNearbyEntities(radius,10000,radius)) {
						if(e instanceof Player) e.sendMessage(message + attempt);

					}
					// getNearbyEntities excludes the player themself, so the sender is messaged
					// separately.
					sender.sendMessage(message + attempt);
			      return true;
		        }  

		        // Returning false for non-players, such as the console, makes Bukkit reply with
		        // the command's usage text.
		        return false;
	    });
	
		
		
	}
	
	private String createMessage(String[] args, String IGN) {
		StringBuilder sb = new StringBuilder();
		for (String x : args) {
            sb.append(x).append(' ');
        }
		// For example, name "Name" with args ["opens", "door"] yields "Name opens door "; the
		// trailing space separates this from the appended outcome.
		return IGN + " " + sb.toString();
	}
}
