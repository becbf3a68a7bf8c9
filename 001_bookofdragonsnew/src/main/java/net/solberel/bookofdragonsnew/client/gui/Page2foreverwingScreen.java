/*
 * Draws a 320-by-200 book page whose text comes from page_2foreverwing translation keys, with
 * close, back and next image buttons over it. The menu passed to the constructor supplies the
 * world, the x, y, z position and the player, which are held in final fields for the screen's
 * lifetime. m_7286_ layers two images, m_7027_ places seven labels, and m_7856_ creates the
 * buttons relative to the page origin. Clicking a button forwards a numeric id with the stored
 * position both to the server and to the local message handler.
 */
package net.solberel.bookofdragonsnew.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModScreens;
import net.solberel.bookofdragonsnew.network.Page2foreverwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2foreverwingMenu;

public class Page2foreverwingScreen extends AbstractContainerScreen<Page2foreverwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu once and never changed here; these are the coordinates sent with every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page2foreverwingScreen(Page2foreverwingMenu container, Inventory inventory, Component c) {
		super(container, inventory, c);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2foreverwing.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// Superclass rendering sits between the first and last calls, so its output lies over the
		// first call's and under the last call's.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These state calls come before both draws and the closing call after them, so both images
		// are drawn under the same settings.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the page texture at the same 0,0 offset and full 320-by-200 size, so this
		// image is layered over it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// On the right, rows are 16 pixels apart (38, 54, 70), while the left column jumps from
		// the food entry at 38 to the requirements heading at 87 and its entry at 102.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_condition_immunities"), 185, 38, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_raw_porkchop"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_dragon_root"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2foreverwing.label_refined_dragon_root"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first, and each button position is an offset from f_97735_ and
		// f_97736_, so the buttons are placed relative to wherever those fields put the page when
		// this runs.
		super.m_7856_();
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			// Id 0 is sent to the server and then handled locally with the same player and
			// position; the ids here must match what the message's handler expects, or a press
			// triggers the wrong action.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2foreverwingButtonMessage(0, x, y, z));
			Page2foreverwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2foreverwingButtonMessage(1, x, y, z));
			Page2foreverwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// The next button sits at 298, 177, so its 16-pixel square ends at 314, 193, inside the
		// 320-by-200 page.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2foreverwingButtonMessage(2, x, y, z));
			Page2foreverwingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
