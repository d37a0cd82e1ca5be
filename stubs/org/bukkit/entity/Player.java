// Stand-in for the Bukkit server API: a player on the server, who can type commands and be moved.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Objects;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PrintStream chat;
	private final PlayerInventory inventory = new PlayerInventory();
	private String displayName;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;

	public Player(String name, Location location, PrintStream chat) {
		this.name = displayName = name;
		this.location = location;
		this.chat = chat;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Bukkit's teleport returns a boolean telling whether the move happened; this stub returns
	 * nothing.
	 */
	public void teleport(Location location) {
		this.location = Objects.requireNonNull(location, "location");
	}

	public World getWorld() {
		return location.getWorld();
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		chat.println(name + ": " + message);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public String toString() {
		return name + " at " + location + ", " + gameMode + ", " + displayName + ", " + inventory;
	}
}
