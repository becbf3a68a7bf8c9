/*
 * Renders a fixed 320 by 200 container screen built from stacked images, a grid of translated text
 * rows and two 16 by 16 image buttons. The constructor copies the position and player from the
 * menu and fixes the panel size that the drawing code relies on. m_7286_ draws the images, m_7027_
 * draws the text, and m_7856_ builds the buttons. Each button sends a numbered message to the
 * server and then runs the same handler on the client.
 */
package net.solberel.bookofdragonsnew.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModScreens;
import net.solberel.bookofdragonsnew.network.Page2WindwalkerButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2WindwalkerMenu;

public class Page2WindwalkerScreen extends AbstractContainerScreen<Page2WindwalkerMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message, so the handler gets the
	 * coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only between the two assignments in updateMenuState, so it reads false once that method
	 * returns.
	 */
	private boolean menuStateUpdateActive = false;
	private net.minecraft.client.gui.components.ImageButton imagebutton_close;
	private net.minecraft.client.gui.components.ImageButton imagebutton_back;

	public Page2WindwalkerScreen(Page2WindwalkerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed the first image draw in m_7286_, but the second image there is
		// hard-coded at 320 by 200, so changing one without the other makes the layers differ in
		// size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The arguments are not read, and nothing happens between raising and lowering the flag,
		// so a call leaves no lasting change.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_windwalker.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: what m_7333_ draws lies beneath the super call's
		// output, and m_7025_ draws last, on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each draw uses the image bound just before it, so the page texture goes down first and
		// the shared 320 by 200 image is drawn over it at the same origin.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/windwalker_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/windwalker_scales.png"));
		// The icon at y 145 and the bottle at y 161 are 16 apart, one icon height, so they stack
		// with no gap, matching the 16-pixel spacing of the label rows at 150 and 166.
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 199, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the super call from also handling the key.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Unlike the image offsets in m_7286_, these coordinates do not add f_97735_ or f_97736_.
		// Each heading has its own colour, while every value row below repeats the same last
		// argument.
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_taming_food")), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_taming_requirements")), 23, 86, -3407872);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_breeding_food")), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_brush_drops")), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_condition_immunities")), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_death_drops")), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_raw_codsalmon")), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_tropical_fish")), 24, 54, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_suspicious_stew")), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_sagefruit")), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_no_weaponstools_held")), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_blue_oleander")), 183, 102, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_13")), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_35")), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_windwalker.label_12")), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// With a 16-pixel vertical offset in a 16 by 32 texture, the button shows the top half
		// normally and the lower half when hovered. At x 299 the 16-wide button ends at 315,
		// inside the 320-wide panel.
		this.imagebutton_close = new net.minecraft.client.gui.components.ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// The id 0 or 1 is the only thing that tells the handler which button was
					// pressed, so these ids must match Page2WindwalkerButtonMessage. The server is
					// notified first, and the same handler then runs locally with this screen's
					// player.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2WindwalkerButtonMessage(0, x, y, z));
					Page2WindwalkerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// The positions are read after super.m_7856_() returns, so they use whatever f_97735_ and
		// f_97736_ hold then. At y 177 the button ends at 193, inside the 200-pixel height.
		this.imagebutton_back = new net.minecraft.client.gui.components.ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2WindwalkerButtonMessage(1, x, y, z));
					Page2WindwalkerButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
