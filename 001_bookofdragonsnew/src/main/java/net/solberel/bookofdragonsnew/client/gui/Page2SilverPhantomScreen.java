/*
 * Draws a 320 by 200 book page for the silver phantom on a container screen whose menu supplies a
 * level, a block position and the player. Two full-page textures and three 16 pixel icons are
 * drawn first, and fixed text rows are written over them. When the screen initialises it creates
 * two image buttons. Each press goes both to the server through the mod's packet handler and to
 * the local handler, tagged with a button id and the stored position.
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
import net.solberel.bookofdragonsnew.network.Page2SilverPhantomButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2SilverPhantomMenu;

public class Page2SilverPhantomScreen extends AbstractContainerScreen<Page2SilverPhantomMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * This is the block position copied from the menu, and every button press sends it on
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2SilverPhantomScreen(Page2SilverPhantomMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are the page width and height. m_7286_ reads them back as the size of the first
		// background draw, so changing them does not resize the fixed 320 by 200 draw that
		// follows.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_silver_phantom.png");

	/**
	 * The call order sets the layering: m_7333_ is painted first, then the superclass pass, then
	 * m_7025_ on top.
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
		// Both full-page layers start at f_97735_, f_97736_ and are 320 by 200, so newpage2.png
		// covers the first texture wherever it is opaque.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Each icon is a whole 16 by 16 texture drawn at its own size. Their y offsets of 33, 145
		// and 161 sit 5 pixels above the right-column text rows at 38, 150 and 166.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/silver_phantom_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/silver_phantom_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops the key here, and every other key falls through to the
			// superclass.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Each heading has its own colour value. Left-column text starts at x 23 or 24 and
		// right-column text at x 183 or 186.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_taming_food"), 24F, 15F, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_taming_requirements"), 24F, 70F, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_breeding_food"), 24F, 134F, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_brush_drops"), 186F, 15F, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_condition_immunities"), 186F, 87F, -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_death_drops"), 186F, 134F, -65536);
		// Entry rows share the value -12829636 and step down 16 pixels, for example 86, 102 and
		// 118 under the heading at 70.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_raw_codsalmon"), 23F, 38F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_no_weaponstools_held"), 23F, 86F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_no_gear_worn"), 23F, 102F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_night_vision_effect"), 23F, 118F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_honeycomb"), 23F, 150F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_sagefruit"), 23F, 166F, -12829636);
		// These values line up with the icons drawn in m_7286_.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_23"), 183F, 38F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_57"), 183F, 150F, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_silver_phantom.label_13"), 183F, 166F, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button is 16 by 16, at offset 299, 8. Its 16 by 32 texture holds two stacked
		// frames, and a yDiff of 16 selects the lower frame while the button is hovered.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 belongs to this button. The same id and position go to the server packet and to
			// handleButtonAction, so both sides run the same action.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SilverPhantomButtonMessage(0, x, y, z));

			Page2SilverPhantomButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button sits at offset 6, 177, uses the same frame layout, and sends id 1 along
		// the same two paths.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SilverPhantomButtonMessage(1, x, y, z));

			Page2SilverPhantomButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
