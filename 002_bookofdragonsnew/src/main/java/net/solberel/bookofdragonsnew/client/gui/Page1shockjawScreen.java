/*
 * Shows a fixed 320 by 200 book page for this dragon as a container screen. Page art is layered in
 * m_7286_, and m_7027_ fills in translated stat, value and biome labels. Three image buttons are
 * built in m_7856_; a click sends a Page1shockjawButtonMessage with the button id and the stored
 * x, y and z to the server, then calls that message's handleButtonAction on the client with the
 * stored player. The world, coordinates and player all come from the menu passed to the
 * constructor.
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
import net.solberel.bookofdragonsnew.network.Page1shockjawButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1shockjawMenu;

public class Page1shockjawScreen extends AbstractContainerScreen<Page1shockjawMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu once; each button handler sends these unchanged, so all three clicks
	 * report the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	/**
	 * The menu's world, x, y, z and entity are read straight into final fields, so they must be
	 * filled in before the screen is built.
	 */
	public Page1shockjawScreen(Page1shockjawMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads this 320 by 200 back as both the drawn size and the texture size of
		// page_1shockjaw.png, so that image is not scaled.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Kept in one static field, while newpage1.png and shockjaw.png get a new location on every
	 * draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1shockjaw.png");

	/**
	 * Order matters: m_7333_ output goes underneath the superclass output, and m_7025_ output goes
	 * on top.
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
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// newpage1.png is drawn second at the same origin and the same 320 by 200, so it is
		// painted over the first image.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// The 50 by 50 picture is drawn last, 56 right and 36 down from the panel origin, so it
		// sits over both page layers and fills x 56 to 106 and y 36 to 86.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/shockjaw.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops key 256 from reaching the superclass after m_6915_ has been
			// called.
			return true;
		}
		// Every other key is handed to the superclass unchanged, and its result is passed back.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates are given without f_97735_ or f_97736_, unlike the background and buttons; each
	 * entry is a translation key resolved from the language files.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names run down column x 24 at rows 102, 118, 134, 150 and 166, then 178 for
		// label_sw, which is 12 below the row above it instead of 16.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_biomes"), 222, 14, -16724941);
		// Values start at x 60 except the hp value at x 51, each on the same row as its stat name.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_90_45_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_6_3_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_019"), 60, 166, -12829636);
		// The three biome names stack at x 183 in rows 38, 54 and 70 under the heading at row 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_beach"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_snowybeach"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_stonyshore"), 183, 70, -12829636);
		// The title shares row 14 with the biome heading; it is written late in the list, but no
		// other label uses that spot.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_shockjaw"), 13, 14, -16737844);
		// label_08 fills the value slot on row 178, next to label_sw.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_08"), 60, 178, -12829636);
	}

	/**
	 * The superclass setup runs before any button is built, so the positions use f_97735_ and
	 * f_97736_ as they stand after it.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button spans x 299 to 315 of the 320-wide panel; its 16 by 32 image holds two
		// 16 by 16 frames, one 16 below the other.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16,
				32, e -> {
					int ax = x;
					int ay = y;
					// The server gets the message first, and then the same id 0 and coordinates
					// are handled on the client with entity.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1shockjawButtonMessage(0, ax, ay, z));
					Page1shockjawButtonMessage.handleButtonAction(entity, 0, ax, ay, z);
				});
		this.m_142416_(imagebutton_close);
		// The back button at x 6, y 177 ends at 193, inside the 200-high panel; its handler
		// differs from close's only in id 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32,
				e -> {
					int ax = x;
					int ay = y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1shockjawButtonMessage(1, ax, ay, z));
					Page1shockjawButtonMessage.handleButtonAction(entity, 1, ax, ay, z);
				});
		this.m_142416_(imagebutton_back);
		// Next sits at x 298 on row 176, one row above back's 177, and sends id 2.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 176, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32,
				e -> {
					int ax = x;
					int ay = y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1shockjawButtonMessage(2, ax, ay, z));
					Page1shockjawButtonMessage.handleButtonAction(entity, 2, ax, ay, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
