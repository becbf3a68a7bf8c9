/*
 * Shows one 320 by 200 book page for Page2prickleboggleMenu, built from stacked images, translated
 * text lines and two image buttons. The constructor copies the menu's x, y, z and entity, which
 * the button handlers later pass on with a button id. m_7286_ draws the images, m_7027_ draws the
 * text, and m_7856_ builds the buttons from the current f_97735_ and f_97736_ offsets.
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
import net.solberel.bookofdragonsnew.network.Page2prickleboggleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2prickleboggleMenu;

public class Page2prickleboggleScreen extends AbstractContainerScreen<Page2prickleboggleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu; only the button handlers read it, passing it on unchanged.
	 */
	private final int x, y, z;
	/**
	 * The menu's player, handed to handleButtonAction on this client when a button is pressed.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2prickleboggleScreen(Page2prickleboggleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before any drawing; m_7286_ uses these as both the drawn size and the texture size
		// of the first image, so changing them rescales that image but not the fixed 320 by 200
		// page drawn over it.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Static, so it is built once and shared by every instance; m_7286_ draws it first over the
	 * whole f_97726_ by f_97727_ area.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2prickleboggle.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass's m_6305_ and m_7025_ after it, all with the same
		// PoseStack and mouse position; reordering changes which output comes first.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// m_157429_, m_69478_ and m_69453_ are called before any image and m_69461_ once after the
		// last, so new images belong between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call selects the unit 0 texture that the next m_93133_ call draws, so
		// every image needs its own m_157456_ just before it, as the repeated scales texture below
		// shows.
		RenderSystem.m_157456_(0, texture);
		// After the position come the texture origin 0,0, the drawn width and height, then the
		// texture width and height; equal pairs draw the whole texture once, unscaled.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// Drawn later at the same origin and size, so this page image covers the first one.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/prickleboggle_scales.png"));
		// Icons are 16 by 16 at fixed offsets: this one lands at f_97735_ + 202, f_97736_ + 32,
		// and the next copy of the same texture 113 pixels lower at y 145.
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/prickleboggle_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 this calls m_6915_ on f_96541_.f_91074_ and returns true, so the
		// superclass never sees that key; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Text comes from the language files by key through TranslatableComponent, and coordinates
		// carry no f_97735_ or f_97736_. The six headings sit at x 24 and 186, each with its own
		// last int argument.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_taming_food"), (float) (24), (float) (15), -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_taming_requirements"), (float) (24), (float) (70), -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_breeding_food"), (float) (24), (float) (134), -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_brush_drops"), (float) (186), (float) (15), -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_condition_immunities"), (float) (186), (float) (87), -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_death_drops"), (float) (186), (float) (134), -65536);
		// Entry rows use x 23 and 183 and share -12829636. Rows are 16 pixels apart, e.g. 86, 102
		// and 118 below the heading at y 70.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_raw_cod"), (float) (23), (float) (38), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_no_weaponstools_held"), (float) (23), (float) (86), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_no_gear_worn"), (float) (23), (float) (102), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_fire_resistance_effect"), (float) (23), (float) (118), -12829636);
		// Call order does not set screen order: this row at y 166 is drawn before the one at y 150
		// yet appears below it.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_sagefruit"), (float) (23), (float) (166), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_suspicious_stew"), (float) (23), (float) (150), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_13"), (float) (183), (float) (38), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_35"), (float) (183), (float) (150), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2prickleboggle.label_12"), (float) (183), (float) (166), -12829636);
	}

	@Override
	public void m_7856_() {
		// Runs before f_97735_ and f_97736_ are read, so any value the superclass assigns them is
		// in place for the button positions.
		super.m_7856_();
		// Close button at offset 299, 8: 299 + 16 = 315 leaves 5 pixels to the right edge. Its 16
		// by 32 texture with a 16-pixel step holds two stacked 16 by 16 frames.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 goes to the server through PACKET_HANDLER and also straight to
			// handleButtonAction on this client with the same player and position, so each id must
			// mean the same thing to both calls.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2prickleboggleButtonMessage(0, x, y, z));
			Page2prickleboggleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Positions are fixed when m_7856_ runs, so a later change to f_97735_ or f_97736_ moves
		// the buttons only if m_7856_ runs again.
		this.m_142416_(imagebutton_close);
		// Back button at offset 6, 177: 177 + 16 = 193, 7 pixels above the bottom edge of the
		// 200-high page. It sends id 1 along the same two paths as the close button.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2prickleboggleButtonMessage(1, x, y, z));
			Page2prickleboggleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
