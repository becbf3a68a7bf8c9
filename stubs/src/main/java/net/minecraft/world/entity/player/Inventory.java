// Stand-in for Minecraft 1.18.2's Inventory: its player and the stack in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	/**
	 * An int slot index in Minecraft; a stack here.
	 */
	public ItemStack selected;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}
}
