/*
 * Draws one 320 by 200 book page: a page-specific texture under a shared one, translated headings
 * and entries in two columns, and three image buttons. The menu supplies the block position and
 * player at construction. Each button sends a Page4bewilderbeastButtonMessage with id 0, 1 or 2
 * plus those coordinates to the server and passes the same values to that message's local handler.
 * The superclass owns the draw loop and calls the background and label hooks overridden here.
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
import net.solberel.bookofdragonsnew.network.Page4bewilderbeastButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page4bewilderbeastMenu;

/**
 * Through ScreenAccessor, updateMenuState can be invoked on this screen without knowing its
 * concrete type.
 */
public class Page4bewilderbeastScreen extends AbstractContainerScreen<Page4bewilderbeastMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page4bewilderbeastScreen(Page4bewilderbeastMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page width and height; also used as the draw and texture size of the background image,
		// so they must match it.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_4bewilderbeast.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The first call paints beneath the superclass output and the last, given the mouse
		// position, paints over it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		// Blend on for the two layered page textures, turned off once both are drawn.
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Equal region and texture sizes draw the whole page image once, unscaled.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn second so the shared overlay's opaque pixels cover the page texture beneath.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container and is reported handled; other keys reach the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Offsets are from the page's top-left corner; headings sit at x 24 on rows 15 and 102,
		// with their entries beneath.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_taming_requirements"), 24, 102, -3407872);
		// Right-hand heading at x 186 on row 38, with its entries below at x 183 on rows 54 and
		// 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_condition_immunities"), 186, 38, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_no_weaponstools_held"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_dragon_root"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_refined_dragon_root"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4bewilderbeast.label_raw_beef"), 24, 38, -12829636);
	}

	@Override
	public void m_7856_() {
		// Runs first so f_97735_ and f_97736_ already hold the centred page origin that each
		// button offset is added to.
		super.m_7856_();
		// 299 + 16 = 315 of the 320-pixel width; the 16 by 32 sheet stacks two frames and the
		// offset of 16 picks the lower one for the alternate state.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The click is sent to the server and also handled here straight away with the same id
			// and position.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4bewilderbeastButtonMessage(0, x, y, z));
			Page4bewilderbeastButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// 6 pixels in from the left, 177 + 16 = 193 of 200 high.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4bewilderbeastButtonMessage(1, x, y, z));
			Page4bewilderbeastButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// This button starts at 176, so it ends at 192, one pixel higher than the back button's
		// 193.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 176, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4bewilderbeastButtonMessage(2, x, y, z));
			Page4bewilderbeastButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
