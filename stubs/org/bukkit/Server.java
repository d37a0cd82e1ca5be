// Stand-in for the Bukkit server API's Server and for the Minecraft server (the host): it loads the plug-in
// that plugin.yml names, enables it, lets players type commands, and disables it at `stop` or end of input.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Map<String, String>> commands;
	private final PrintStream out;
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder, PrintStream out) throws Exception {
		this.out = out;
		// The console shows the server log, where plug-ins write through the logger "Minecraft".
		Logger.getLogger("Minecraft").setFilter(record -> {
			out.println("[" + record.getLevel() + "] " + record.getMessage());
			return false;
		});
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		out.println(message);
	}

	// `<player> /<command> [args]`, `op <player>`, `tp <player> <x> <y> <z>`, `gamemode <mode> <player>` or `look <player>`
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("op")) {
			player(words[1]).setOp(true);
		} else if (words[0].equals("tp")) {
			player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		} else if (words[0].equals("gamemode")) {
			player(words[2]).setGameMode(GameMode.valueOf(words[1].toUpperCase()));
		} else if (words[0].equals("look")) {
			out.println(player(words[1]));
		} else if (words.length > 1) {
			Player player = player(words[0]);
			String label = words[1].substring(1);
			Map<String, String> declared = commands.get(label.toLowerCase());
			if (declared == null) {
				player.sendMessage("Unknown command");
			} else if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
				player.sendMessage(declared.get("usage").replace("<command>", label));
			}
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, new Location(world, 0.5, 64, 0.5), out));
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Server server = new Server(new File("plugins"), out);
		for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
			String line = in.nextLine();
			if (line.trim().equals("stop")) {
				break;
			}
			try {
				server.type(line);
			} catch (RuntimeException e) {
				out.println(e);
			}
		}
		server.stop();
	}
}
