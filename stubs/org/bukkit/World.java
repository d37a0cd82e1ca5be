// Stand-in for the Bukkit server API: a world of the server; the stand-in server has one.
package org.bukkit;

public class World {
}
