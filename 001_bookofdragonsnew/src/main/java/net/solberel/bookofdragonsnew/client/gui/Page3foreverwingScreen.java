/*
 * Draws one 320 by 200 book page with two stacked full-size textures, a fixed set of translated
 * labels in two columns, and three 16 by 16 image buttons near the edges. The constructor copies
 * the menu's block position and player into final fields. Each button sends those same values with
 * a button id of 0, 1 or 2 to the server in a Page3foreverwingButtonMessage, and also passes them
 * straight to that message's local handler. The superclass drives drawing and calls back into the
 * background and label hooks overridden here.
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
import net.solberel.bookofdragonsnew.network.Page3foreverwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page3foreverwingMenu;

/**
 * Implementing ScreenAccessor exposes updateMenuState to callers that only hold this screen
 * through that interface.
 */
public class Page3foreverwingScreen extends AbstractContainerScreen<Page3foreverwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; every button copies these values unchanged into its
	 * message, so the server receives the coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page3foreverwingScreen(Page3foreverwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The page is 320 wide and 200 tall; the background pass reuses these two fields as both
		// drawn size and texture size, so they must stay in step with the page image.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_3foreverwing.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order sets the layering: the call before super draws behind everything the superclass
		// paints, and the call after, which receives the mouse position, paints last and so sits
		// on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// All four components at 1 leave the texture colours untinted.
		RenderSystem.m_157429_(1, 1, 1, 1);
		// Blending is switched on before either page texture is drawn and switched off again at
		// the end of this method, so later drawing does not inherit it.
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Width equals texture width and height equals texture height, so the whole image is drawn
		// once at 1:1 from the page's top-left corner.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn second at the same origin and size, this shared texture covers the page-specific
		// one wherever it is opaque; swapping the two draws would hide it instead.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the player's container through the client's player reference and
		// returns true, so the superclass never handles that key; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Coordinates here are relative to the page's top-left corner, not to the window; the left
		// column's labels sit at x 23 on rows spaced 16 apart (38, 54, 70, 86, then 101 and 118).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_dragos_bewilderbeast"), 13, 14, -16764160);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_hp"), 23, 38, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_prot"), 23, 54, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_dmg"), 23, 70, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_ws"), 23, 86, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_fs"), 23, 101, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_ss"), 23, 118, -13395457);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_spawn_biomes"), 204, 14, -16724941);
		// Values start at x 42 on the first row and x 51 below it, on the same y as their labels;
		// no value is drawn beside the row-118 label on this page.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_810_405_hearts"), 42, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_25_125_icons"), 51, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_4_2_hearts"), 51, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_237"), 51, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_0"), 51, 102, -12829636);
		// Right-hand entries start at x 183, under the heading at x 204; deep ocean takes row 38
		// and the lukewarm entry row 54, regardless of the order of these calls.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_deeplukewarmocean"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3foreverwing.label_deepocean"), 183, 38, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass must run first because it sets f_97735_ and f_97736_ from the window
		// size, and every button position below reads them; for a 480-wide window the x origin is
		// (480 - 320) / 2 = 80.
		super.m_7856_();
		// 299 + 16 = 315, leaving a 5-pixel margin inside the 320-wide page. The 16 by 32 sheet is
		// two 16 by 16 frames stacked, and the offset of 16 selects the lower frame for the
		// alternate state.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The same id is sent to the server and handled on this side at once, so both sides
			// act on the click.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3foreverwingButtonMessage(0, x, y, z));
			Page3foreverwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// 177 + 16 = 193, so this button and the next one end 7 pixels above the page's bottom
		// edge.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3foreverwingButtonMessage(1, x, y, z));
			Page3foreverwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// 298 + 16 = 314, one pixel further in from the right edge than the close button above it.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3foreverwingButtonMessage(2, x, y, z));
			Page3foreverwingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
