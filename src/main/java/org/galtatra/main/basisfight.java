/*
 * Runs a team-fight mini-game on a Bukkit server. Operators record up to six named bases at their
 * own position. A player who joins a base is put into survival, given armour and a sword read from
 * the config, and teleported there when the name matches. Every command goes through onCommand,
 * which branches on the typed label. The joined player's block position, game mode and inventory
 * are held in instance fields until /bfleave puts them back, and Leavecounter gates join and leave
 * so this saved state belongs to one player at a time.
 */
package org.galtatra.main;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class basisfight extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft"); 
	public static final String PLUGIN_NAME = "BasisFight";
	public static final String PLUGIN_VER = "0.8 Beta";
	/**
	 * Parallel to BasisLocations: slot i holds the name typed to /bfsetbasis for the location in
	 * BasisLocations[i], and unused slots stay null.
	 */
	public final String[] BasisNames = new String[100];
	public final String[] oldname = new String[100];
	public static final Location BasisLocations[] = new Location[100];
	public static final Location[] LastLocations = new Location[20];
	public static final Location location[] = new Location [20];
	public static final ItemStack[] inventar = new ItemStack[2000];
	public final String[] Team = new String[100];
	public final String[] Team1 = new String[100];
	/**
	 * Next free slot in BasisNames and BasisLocations; it only grows, since no command removes a
	 * base.
	 */
	public int Basiscounter = 0;
	public int Teamcounter = 0;
	public int Deadcounter = 0;
	/**
	 * Holds 0 when no one has joined and 1 after a join; /bfjoin needs 0, while /bfleave and
	 * /bfspawn need 1 together with the caller's name in Team[0].
	 */
	public int Leavecounter = 0;
	/**
	 * Saved as block coordinates, so the return teleport lands on the block corner rather than the
	 * exact former position.
	 */
	public int posX;
	public int posY;
	public int posZ;
	public GameMode GM;
	/**
	 * Contents taken before the inventory is cleared on join and written back by /bfleave.
	 */
	public ItemStack[] oldinventar;
	
	@Override
	public void onDisable(){
		logger.info("Disable Plugin BasisFight");
	}
	
	@Override
	public void onEnable(){
		logger.info("BasisFight Version 0.8 Beta Has been Enabled!");
		// Defaults must be registered here, before any /bfjoin reads the item ids from the config.
		loadConfig();
	}
	
	// Handles the plugin's commands
	@Override
		public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
			// Only players can use these commands; the console and command blocks get false.
			if(!(s instanceof Player)) return false;
			Player player = (Player) s;
					if (label.equalsIgnoreCase("bf")){
						if(args.length == 0) {
							if(player.isOp()){
								player.sendMessage("----" + ChatColor.GOLD + "BasisFight Help (Admin)" + ChatColor.WHITE + "----");
								player.sendMessage(ChatColor.DARK_BLUE + "/bf" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Sieh diese Info" );
								player.sendMessage(ChatColor.DARK_BLUE + "/bfsetbasis" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Die Basis für Blau wird gesetzt");
								player.sendMessage(ChatColor.DARK_BLUE + "/bfjoin <basis>" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Du spielst in team Blau");
								player.sendMessage(ChatColor.DARK_BLUE + "/bfleave" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Du verlässt dein Team");
								player.sendMessage(ChatColor.DARK_BLUE + "/bfspawn" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Du teleportierst dich zur Basis");
							} else {
								player.sendMessage("----" + ChatColor.GOLD + "BasisFight Help" + ChatColor.WHITE + "----");
								player.sendMessage(ChatColor.DARK_BLUE + "/bf" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Sieh diese Info" );
								player.sendMessage(ChatColor.DARK_BLUE + "/bfjoin <basis>" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Du joinst jetzt Team Rot oder Blau");
								player.sendMessage(ChatColor.DARK_BLUE + "/bfleave" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Du verlässt Team Rot oder Blau");
								player.sendMessage(ChatColor.DARK_BLUE + "/bfspawn" + ChatColor.WHITE + " | " + ChatColor.GREEN + "Du teleportierst dich zur Basis");
							}
						}
						
				} else if (label.equalsIgnoreCase("bfsetbasis")){
							if(player.isOp()){
									if(args.length == 1){
										// The check runs before the increment, so counters 0
										// through 5 are accepted: six bases are stored, and the
										// seventh attempt is refused.
										if(Basiscounter <= 5){
											BasisLocations[Basiscounter] = player.getLocation();
											BasisNames[Basiscounter] = args[0];
											Basiscounter++;
											player.sendMessage(ChatColor.GOLD + "[BasisFight]" + " The " + args[0] + ChatColor.GOLD + " base was set" );
										}
									else {
										player.sendMessage(ChatColor.RED + "You have to much Teams");
									 }
						}
							}else {			 
									player.sendMessage(ChatColor.DARK_RED + "You are not allowed to perform this command");
									}
									
				} else if (label.equalsIgnoreCase("bfjoin")){
						if(args.length < 1)
							{
								player.sendMessage(ChatColor.DARK_RED + "Too few argumments");
							}
						if(args.length > 1)
							{
								player.sendMessage(ChatColor.DARK_RED + "Too many arguments");
							}
							// Too few or too many arguments skip this block, and a second join
							// while Leavecounter is 1 does nothing at all.
							if(args.length == 1 && Leavecounter == 0)
								{
									Location lastLocation = player.getLocation();
									posX = lastLocation.getBlockX();
									posY = lastLocation.getBlockY();
									posZ = lastLocation.getBlockZ();
									GM = player.getGameMode();
									// Position, game mode and inventory are captured before they
									// are changed below; otherwise /bfleave would restore the
									// fight state instead.
									player.setGameMode(GameMode.SURVIVAL);
									oldinventar = player.getInventory().getContents();
									player.getInventory().clear();
									// Item type ids come from the config keys seeded in
									// loadConfig.
									int helmet = this.getConfig().getInt("Config.armor.helmet");
									int chestplate = this.getConfig().getInt("Config.armor.chestplate");
									int leggins = this.getConfig().getInt("Config.armor.leggins");
									int boots = this.getConfig().getInt("Config.armor.boots");
									player.getInventory().setHelmet(new ItemStack(helmet));
									player.getInventory().setChestplate(new ItemStack(chestplate));
									player.getInventory().setLeggings(new ItemStack(leggins));
									player.getInventory().setBoots(new ItemStack(boots));
									player.getInventory().setItemInHand(new ItemStack(this.getConfig().getInt("Config.weapon.sword")));
									Leavecounter++;
									Team[0] = player.getName();
									Teamcounter++;
									// Empty slots hold null and equalsIgnoreCase(null) is false,
									// so only set bases match, case-insensitively. For example,
									// /bfjoin BLUE finds a base saved as blue. The loop ends at
									// the first match.
									for(int i = 0; i< BasisNames.length;i++)
										{
										String name = BasisNames[i];
										if(args[0].equalsIgnoreCase(name))
											{
												player.teleport(BasisLocations[i]);
												player.sendMessage(ChatColor.GREEN + "join the " + name);
												this.getServer().broadcastMessage(ChatColor.GOLD + player.getDisplayName() + " have joined the " + name + " team");
												return  false;
											}
									}
								}
							
					} else if (label.equalsIgnoreCase("bfleave")){
							if (args.length == 0){
									// Only the player recorded in Team[0] while Leavecounter is 1
									// can leave, so one player cannot restore another's saved
									// state.
									if(Leavecounter == 1 && player.getName().equals(Team[0]))
										{
											player.teleport(new Location(player.getWorld(), posX, posY, posZ));
											player.setGameMode(GM);
											player.getInventory().setContents(oldinventar);
											// The display name is reset before the broadcast, so
											// the message shows the plain account name.
											player.setDisplayName(player.getName());
											player.sendMessage(ChatColor.GOLD + "You left your Team");
											this.getServer().broadcastMessage(ChatColor.GOLD + "[BasisFight] " + player.getDisplayName() +" left the fight");
											Leavecounter--;
											Teamcounter--;
									} else {
										player.sendMessage(ChatColor.RED + "You have to join a Team");
									}
							}
								if(args.length == 1)
								{
									player.sendMessage(ChatColor.GOLD + "[BasisFight]" + "You must write: /leave"  );
							  }
								
					} else if (label.equalsIgnoreCase("bfspawn")){
							if (Leavecounter == 1 && player.getName().equals(Team[0])) 
								{
									// The teleport target is the first base set, index 0,
									// whichever base was joined; nothing happens if no base is set
									// yet.
									if(BasisLocations[0] != null){
										player.teleport(BasisLocations[0]);
							}
							} else {
									player.sendMessage(ChatColor.DARK_RED + "You must join a Team");
									}
					}
				
					return false; 	
	}
	/**
	 * Seeds the item ids read by /bfjoin. copyDefaults(true) copies any missing key into the
	 * loaded config, and saveConfig writes it to the plugin's config file, so values already there
	 * are kept.
	 */
	private void loadConfig()
		{
			 
			String sword = "Config.weapon.sword";
			getConfig().addDefault(sword, 267);
			String helmet = "Config.armor.helmet";
			getConfig().addDefault(helmet, 306);
			String Chestplate = "Config.armor.chestplate";
			getConfig().addDefault(Chestplate, 307);
			String Leggins = "Config.armor.leggins";
			getConfig().addDefault(Leggins, 308);
			String Boots = "Config.armor.boots";
			getConfig().addDefault(Boots, 309);
			
			getConfig().options().copyDefaults(true);
			saveConfig();
			
	}
}
