// Stand-in for the Bukkit server API: a command that plugin.yml declares, with its usage line.
package org.bukkit.command;

public class Command {
	private final String usage;

	public Command(String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}
}
