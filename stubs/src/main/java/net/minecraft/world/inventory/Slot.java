// Stand-in for Minecraft 1.18.2's Slot: the book's menus hold none.
package net.minecraft.world.inventory;

public class Slot {
}
