// Stand-in for the Bukkit server API: the armour a player wears and the item in hand.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerInventory {
	private final Map<String, ItemStack> slots = new LinkedHashMap<>();

	public void clear() {
		slots.clear();
	}

	public void setHelmet(ItemStack item) {
		slots.put("helmet", item);
	}

	public void setChestplate(ItemStack item) {
		slots.put("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		slots.put("leggings", item);
	}

	public void setBoots(ItemStack item) {
		slots.put("boots", item);
	}

	public void setItemInHand(ItemStack item) {
		slots.put("hand", item);
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}
