/*
 * Shows one 320 by 200 book page built from two stacked background images, a 50 by 50 portrait,
 * translated stat and biome labels, and close, back and next image buttons. The constructor copies
 * the world, block coordinates and player from the menu and keeps them for the buttons. Each
 * button press sends a Page1TimberjackButtonMessage carrying its index (0, 1 or 2) and those
 * coordinates through BookOfDragonsNewMod.PACKET_HANDLER, and also runs handleButtonAction locally
 * with the same arguments. Buttons are created in m_7856_ after super.m_7856_() and use the same
 * f_97735_/f_97736_ offsets as the background draws.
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
import net.solberel.bookofdragonsnew.network.Page1TimberjackButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1TimberjackMenu;

public class Page1TimberjackScreen extends AbstractContainerScreen<Page1TimberjackMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; each button handler re-reads x and y into locals and
	 * reads z directly, and all three go into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	/**
	 * Besides copying menu state, sets f_97726_ and f_97727_ to 320 and 200; these are reused as
	 * both size pairs of the first background draw, and every button offset fits inside them
	 * (close at 299 plus 16 ends at 315).
	 */
	public Page1TimberjackScreen(Page1TimberjackMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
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

	/**
	 * Drawn first at the full f_97726_ by f_97727_ size; newpage1.png is then drawn over the same
	 * 320 by 200 rectangle.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_timberjack.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order kept as written: m_7333_ before the superclass pass, then m_7025_ with the mouse
		// position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The m_157429_ call with all ones and the two calls after it precede every draw, and
		// m_69461_ ends the sequence after the portrait.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Each draw follows the m_157456_ call for its image, and later draws lie on top, so the
		// layering is page texture, shared page, portrait.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/timberjackpix2.png"));
		// Portrait offset is (57, 36) from the same origin as the page images.
		this.m_93133_(ms, this.f_97735_ + 57, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();

	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the superclass handler from seeing this key; every other key
			// falls through to it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_/f_97736_ offset, unlike the background and buttons.
		// Stat headings sit at x 24 in rows 16 apart from y 102 to 166, then 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_sw"), 24, 178, -16737844);
		// Biome heading at (222, 14) heads the three biome names at x 183, y 38, 54 and 70; the
		// page title sits at (13, 14).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_timberjack"), 13, 14, -3368704);
		// Value strings share one color and start at x 51 to 61, each in the same row as its
		// heading at x 24.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_100_50_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_4_2_icons"), 61, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_10_5_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_015"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_frozenpeaks"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_jaggedpeaks"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_timberjack.label_snowyslopes"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Buttons are rebuilt on each call after super.m_7856_(), placed with the same offsets the
		// background uses.
		super.m_7856_();
		// ImageButton gets a 16 by 16 size, texture start (0, 0), a 16-pixel step to its second
		// frame and a 16 by 32 image, so the image holds two 16-pixel frames stacked vertically.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {

			{
				int x = this.x;
				int y = this.y;
				// Index 0 goes to the server and is also handled here with the same player and
				// coordinates, so both sides act on the same press.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1TimberjackButtonMessage(0, x, y, z));
				Page1TimberjackButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		this.m_142416_(imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {

			{
				int x = this.x;
				int y = this.y;
				// Index 1, same send-then-handle-locally pattern; the back button sits at bottom
				// left, (6, 177).
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1TimberjackButtonMessage(1, x, y, z));
				Page1TimberjackButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {

			{
				int x = this.x;
				int y = this.y;
				// Index 2; placed at (298, 177), so its right edge is 314 and its bottom 193,
				// inside the 320 by 200 page.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1TimberjackButtonMessage(2, x, y, z));
				Page1TimberjackButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		// Buttons are registered in close, back, next order, each right after it is built.
		this.m_142416_(imagebutton_next);
	}
}
