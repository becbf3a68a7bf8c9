package net.solberel.bookofdragonsnew.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BookOfDragonsItem extends Item {
	public BookOfDragonsItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(1));
	}
}
