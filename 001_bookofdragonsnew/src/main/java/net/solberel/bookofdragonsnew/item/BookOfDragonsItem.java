/*
 * Defines a single-stack item; using it opens the book's main page by passing the world, the
 * user's coordinates and the user to GoToMainPageProcedure.
 */
package net.solberel.bookofdragonsnew.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.solberel.bookofdragonsnew.procedures.GoToMainPageProcedure;

public class BookOfDragonsItem extends Item {
	public BookOfDragonsItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken first and returned unchanged, so running the procedure
		// does not alter what the use action reports.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		GoToMainPageProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
