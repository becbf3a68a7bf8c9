/*
 * Shows a 320 by 200 page whose text comes from the page_1_night_fury translation keys, using the
 * same layout as the other page screen. The constructor copies the menu's coordinates and player.
 * Drawing layers two background images and then draws the keys. Three image buttons, created on
 * initialisation, each send a Page1NightFuryButtonMessage to the server and call its
 * handleButtonAction locally with the same index and coordinates.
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
import net.solberel.bookofdragonsnew.network.Page1NightFuryButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1NightFuryMenu;

public class Page1NightFuryScreen extends AbstractContainerScreen<Page1NightFuryMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Captured once from the menu; every button message reuses them.
	 */
	private final int x, y, z;
	/**
	 * Given to handleButtonAction so the client side of a press acts for this player.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1NightFuryScreen(Page1NightFuryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are the size passed to the first background draw in m_7286_, so they must
		// match the 320 by 200 page texture.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn beneath newpage1.png, which every draw call layers over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_night_fury.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters for overlap: m_7333_ before the superclass pass, m_7025_ after it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The second draw below reuses this origin with literal sizes, so changing f_97726_ or
		// f_97727_ alone leaves the overlay at 320 by 200.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Consumes the key by returning true, so the superclass never sees it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Keys sit in columns by their first number (24, 51 or 60, 183, 222, 13). Rows mostly step
		// by 16 from 102 to 166, with the last stat at 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_biomes"), 222, 14, -16724941);
		// Unlike the other page, the title here uses the same colour int, -12829636, as the value
		// and biome keys.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_night_fury"), 13, 14, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_80_40_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_02"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_stonypeaks"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_stonyshore"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_fury.label_windsweptforest"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Superclass setup first; the buttons below are then offset from f_97735_ and f_97736_
		// like the background.
		super.m_7856_();
		// The 16 by 32 texture with a y step of 16 gives the normal look from the top half and the
		// hovered look from the bottom half.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page1NightFuryScreen.this.x;
			int y = Page1NightFuryScreen.this.y;
			// Index 0 marks the close-texture button, 1 the back and 2 the next. The same index
			// and coordinates go to the server message and to the local handleButtonAction call.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightFuryButtonMessage(0, x, y, z));
			Page1NightFuryButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			// Local x and y copy the fields and z is read directly, so the three values match the
			// menu's.
			int x = Page1NightFuryScreen.this.x;
			int y = Page1NightFuryScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightFuryButtonMessage(1, x, y, z));
			Page1NightFuryButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// The right edge at 298 + 16 = 314 stays inside the 320-wide page, and y 177 + 16 = 193
		// stays inside its 200 rows.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = Page1NightFuryScreen.this.x;
			int y = Page1NightFuryScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightFuryButtonMessage(2, x, y, z));
			Page1NightFuryButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
