/*
 * Defines a plain item whose only setting is creative tab f_40759_, passed through m_41491_.
 */
package net.solberel.bookofdragonsnew.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class InkAndQuillItem extends Item {
	public InkAndQuillItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_));
	}
}
