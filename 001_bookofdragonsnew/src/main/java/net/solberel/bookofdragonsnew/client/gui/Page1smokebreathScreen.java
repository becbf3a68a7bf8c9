/*
 * Draws a fixed 320 by 200 book page as a container screen. The constructor copies the menu's
 * world, position and player. m_7286_ paints two page images over the panel, and m_7027_ writes a
 * grid of translated labels. m_7856_ adds three image buttons, and each one's handler sends a
 * Page1smokebreathButtonMessage to the server with its button id and the stored x, y and z, then
 * runs that message's handleButtonAction on the client with the stored player. Key 256 is handled
 * before the superclass sees it.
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
import net.solberel.bookofdragonsnew.network.Page1smokebreathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1smokebreathMenu;

public class Page1smokebreathScreen extends AbstractContainerScreen<Page1smokebreathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu; every button message carries these same three values, whatever is
	 * clicked.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	/**
	 * Everything the screen keeps is read from the menu, so the menu's world, x, y, z and entity
	 * must already be set when this runs.
	 */
	public Page1smokebreathScreen(Page1smokebreathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields give the panel size, and m_7286_ passes them as both the drawn size and
		// the texture size of page_1smokebreath.png, so that image is drawn 1:1 at 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Built once and shared by every instance, while the newpage1 location is created anew on each
	 * call of m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1smokebreath.png");

	/**
	 * The three calls run in a fixed order, so output from m_7333_ lies under the superclass
	 * output and output from m_7025_ lies over it.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Slot 0 is bound before the draw that uses it; u and v of 0 with the full size take the
		// whole image, placed at the panel origin f_97735_, f_97736_.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second layer is drawn after the first at the same origin and the same hardcoded 320
		// by 200, so it is painted over page_1smokebreath.png.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps key 256 from the superclass handler once m_6915_ has run on the
			// client's f_91074_.
			return true;
		}
		// Every other key, with its two extra arguments, goes to the superclass unchanged, and its
		// result is returned.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates here have no f_97735_ or f_97736_ added, unlike the background and buttons; each
	 * label is a translation key, so the shown text comes from the language files.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_stats"), 24, 76, -16777114);
		// Stat names share column x 24 in rows 16 apart (102, 118, 134, 150, 166); label_sw at 178
		// is only 12 below the row above it.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_sw"), 24, 178, -16737844);
		// The biome heading at x 222 and the title at x 13 share row 14 at the top of the page.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_smothering_smokebreath"), 13, 14, -12829636);
		// Values share the stat rows: the hp value starts at x 51 and the rest at x 60, each to
		// the right of its name at 24.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_20_10_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_3_15_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_03"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_003"), 60, 166, -12829636);
		// Biome names form a second column at x 183, rows 38, 54 and 70, below the heading.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_darkforest"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_oldgrowthpinetaiga"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1smokebreath.label_oldgrowthsprucetaiga"), 183, 70, -12829636);
	}

	/**
	 * The superclass setup runs first, and each button is then placed from f_97735_ and f_97736_
	 * as they stand after it.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// At x 299 within a 320-wide panel, the 16-wide close button ends at 315, 5 pixels from
		// the right edge; its image is 16 by 32, and the 16 after the texture origin is the
		// vertical step to its second 16 by 16 frame.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16,
				32, e -> {
					int ax = x;
					int ay = y;
					// The message goes to the server first, then the same id and coordinates are
					// handled locally with entity, so the action runs on both sides.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1smokebreathButtonMessage(0, ax, ay, z));
					Page1smokebreathButtonMessage.handleButtonAction(entity, 0, ax, ay, z);
				});
		this.m_142416_(imagebutton_close);
		// Back at x 6 and next at x 298 both start at row 177 and end at 193, inside the 200-high
		// panel; only their ids, 1 and 2, differ in the handlers.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32,
				e -> {
					int ax = x;
					int ay = y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1smokebreathButtonMessage(1, ax, ay, z));
					Page1smokebreathButtonMessage.handleButtonAction(entity, 1, ax, ay, z);
				});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32,
				e -> {
					int ax = x;
					int ay = y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1smokebreathButtonMessage(2, ax, ay, z));
					Page1smokebreathButtonMessage.handleButtonAction(entity, 2, ax, ay, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
