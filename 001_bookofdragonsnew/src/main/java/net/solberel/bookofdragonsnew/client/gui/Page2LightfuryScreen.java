/*
 * Shows one fixed 320 by 200 book page for the Lightfury. The background draws two full-size page
 * textures and three 16 by 16 icons, and the foreground draws translated headings and entries at
 * fixed offsets. The constructor copies coordinates and the player from the menu. Each of the two
 * image buttons sends a Page2LightfuryButtonMessage to the server and also runs its
 * handleButtonAction locally with the same id. updateMenuState has no visible effect.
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
import net.solberel.bookofdragonsnew.network.Page2LightfuryButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2LightfuryMenu;

public class Page2LightfuryScreen extends AbstractContainerScreen<Page2LightfuryMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged in each button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used by the local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * True only for the duration of an updateMenuState call.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2LightfuryScreen(Page2LightfuryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320 by 200 size bounds the first texture draw, and every offset below is measured
		// inside it; for example, the close button spans 299 to 315 horizontally.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Arguments are ignored, so any update leaves the page unchanged.
		menuStateUpdateActive = true;
		// this page has no state-bound widgets to update
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first across the full page, so newpage2 and the icons drawn after it paint over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_lightfury.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the base draw and m_7025_ after it, keeping m_7025_ output on top.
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
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// The icons sit one or two pixels right of the other pages' column, at x 201 to 203, next
		// to the right-column entries at y 38, 150 and 166.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/lightfury_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/lightfury_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player and returning true; any other
		// key goes to the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_taming_food"), 24, 15, -10066432);
		// The requirements heading is at y 70, higher than the 87 used on the other pages, leaving
		// room for three entry lines at 86, 102 and 118 before the breeding heading at 134.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_death_drops"), 186, 134, -65536);
		// Entries all use colour -12829636, left-column lines at x 23 and right-column lines at x
		// 183.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_invisibility_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_honeycomb"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_lightfury.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// Runs first so that f_97735_ and f_97736_ hold the page origin before the buttons are
		// placed against them.
		super.m_7856_();
		// Id 0 is the close action; the 16 by 32 texture with a 16-pixel step holds two stacked 16
		// by 16 button states.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			// Sends to the server and then runs the same action on the client with the identical
			// id and coordinates; z comes straight from the field.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2LightfuryButtonMessage(0, x, y, z));
			Page2LightfuryButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button with id 1 at 6, 177, ending at 22 by 193 inside the page.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2LightfuryButtonMessage(1, x, y, z));
			Page2LightfuryButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
