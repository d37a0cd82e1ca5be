// Stand-in for the Bukkit server API: the item in hand and the armour a player wears.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	// The item in hand, boots, leggings, chestplate, helmet
	private ItemStack[] contents = new ItemStack[5];

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, 5);
	}

	public void clear() {
		contents = new ItemStack[5];
	}

	public void setHelmet(ItemStack item) {
		contents[4] = item;
	}

	public void setChestplate(ItemStack item) {
		contents[3] = item;
	}

	public void setLeggings(ItemStack item) {
		contents[2] = item;
	}

	public void setBoots(ItemStack item) {
		contents[1] = item;
	}

	public void setItemInHand(ItemStack item) {
		contents[0] = item;
	}

	@Override
	public String toString() {
		return Arrays.toString(contents);
	}
}
