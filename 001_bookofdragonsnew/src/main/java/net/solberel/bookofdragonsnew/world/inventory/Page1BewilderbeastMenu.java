/*
 * Container menu of the PAGE_1_BEWILDERBEAST type that adds no slots; it stores the opening
 * player, its level and, when a buffer is supplied, one block position as x, y and z.
 */
package net.solberel.bookofdragonsnew.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModMenus;

public class Page1BewilderbeastMenu extends AbstractContainerMenu implements BookOfDragonsNewModMenus.MenuAccessor {
	/**
	 * Handed out as is by getMenuState, so entries a caller adds are shared with this menu.
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public Page1BewilderbeastMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BookOfDragonsNewModMenus.PAGE_1_BEWILDERBEAST.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Without a buffer nothing is read and x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Wraps customSlots without copying it, so callers can read but not modify it.
		return Collections.unmodifiableMap(customSlots);
	}
}
