/*
 * Renders a fixed 320 by 200 container screen from stacked images, rows of translated text and two
 * image buttons. The constructor takes position and player from the menu and sets the panel size
 * used for drawing. m_7286_ paints the images, m_7027_ the text, and m_7856_ adds the buttons.
 * Each button sends a numbered message to the server and runs the same handler locally. m_7933_
 * takes key 256 before the default handling.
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
import net.solberel.bookofdragonsnew.network.Page2ZipplebackButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2ZipplebackMenu;

public class Page2ZipplebackScreen extends AbstractContainerScreen<Page2ZipplebackMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu when the screen is built and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only ever true between the two assignments in updateMenuState, so no other code sees it set.
	 */
	private boolean menuStateUpdateActive = false;
	private net.minecraft.client.gui.components.ImageButton imagebutton_close;
	private net.minecraft.client.gui.components.ImageButton imagebutton_back;

	public Page2ZipplebackScreen(Page2ZipplebackMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The first image in m_7286_ is drawn at this size, while the second is fixed at 320 by
		// 200. Both button placements also assume these bounds.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag goes up and straight back down, and the arguments are ignored, so calling this
		// changes nothing.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_zippleback.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run bottom to top: m_7333_ first, the super call's drawing next, and
		// m_7025_ last, on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Shares the page texture's origin and 320 by 200 size and is drawn after it, so it lies
		// on top.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hideous_zippleback_scales.png"));
		// These icons sit four pixels further right than on the other pages: x 205, 204 and 203.
		// The one at y 145 and the bottle at y 161 are stacked one 16-pixel icon apart.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hideous_zippleback_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Whatever this call does, returning true stops the super call from handling the same
			// key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_taming_food")), 24, 15, -10066432);
		// Its heading sits at y 70, so the three requirement rows at 86, 102 and 118 follow at
		// 16-pixel steps. The next heading at 134 is another 16 below. Coordinates here do not add
		// f_97735_ or f_97736_, unlike those in m_7286_.
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_taming_requirements")), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_breeding_food")), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_brush_drops")), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_condition_immunities")), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_death_drops")), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_raw_codsalmon")), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_tropical_fish")), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_no_toolsweapons_held")), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_no_gear_worn")), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_strength_effect")), 23, 118, -12829636);
		// The right-column rows at y 38, 150 and 166 line up beside the icons drawn at y 33, 145
		// and 161.
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_23")), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_13")), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_47")), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_suspicious_stew")), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_zippleback.label_sagefruit")), 23, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16-pixel offset into a 16 by 32 texture selects the lower half when the button is
		// hovered. At x 299 the button ends at 315, five pixels short of the panel's right edge.
		this.imagebutton_close = new net.minecraft.client.gui.components.ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// Id 0 is this button's only identity in Page2ZipplebackButtonMessage, so it
					// must match what that handler expects. The packet is sent before the local
					// call, and both use the same id and position.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ZipplebackButtonMessage(0, x, y, z));
					Page2ZipplebackButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// Built after super.m_7856_() has run, so the position uses the f_97735_ and f_97736_
		// values current at that point. At y 177 the button ends at 193 of the 200-pixel height.
		this.imagebutton_back = new net.minecraft.client.gui.components.ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ZipplebackButtonMessage(1, x, y, z));
					// Id 1 is handled on the client right after the send, so this button acts on
					// both sides.
					Page2ZipplebackButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
