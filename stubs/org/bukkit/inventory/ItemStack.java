// Stand-in for the Bukkit server API: an item, known by its numeric type id.
package org.bukkit.inventory;

public class ItemStack {
	private final int typeId;

	public ItemStack(int typeId) {
		this.typeId = typeId;
	}

	@Override
	public String toString() {
		return String.valueOf(typeId);
	}
}
