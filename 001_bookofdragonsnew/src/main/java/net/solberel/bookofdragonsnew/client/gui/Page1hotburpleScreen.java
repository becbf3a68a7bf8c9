/*
 * Shows a 320 by 200 page screen over a Page1hotburpleMenu container. The constructor copies the
 * menu's world, block position and player, m_7286_ paints three stacked texture layers, and
 * m_7027_ writes fixed translated labels. m_7856_ adds close, back and next image buttons, and
 * each click sends a Page1hotburpleButtonMessage carrying button id 0, 1 or 2 plus the copied x,
 * y, z to the server, then runs Page1hotburpleButtonMessage.handleButtonAction locally with the
 * same values. m_7933_ closes the container on Escape.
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
import net.solberel.bookofdragonsnew.network.Page1hotburpleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1hotburpleMenu;

public class Page1hotburpleScreen extends AbstractContainerScreen<Page1hotburpleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; the button callbacks pass it unchanged in every message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction for each click on the client side.
	 */
	private final Player entity;
	/**
	 * Only updateMenuState writes this flag, and it is back to false before that method returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1hotburpleScreen(Page1hotburpleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. super.m_7856_ centres the panel from these values, and m_7286_
		// uses them as both the draw size and the texture size, so the whole background texture
		// maps onto the 320 by 200 panel.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1hotburple.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws the screen backdrop first, then the container screen (which calls m_7286_ and
		// m_7027_), and tooltips last so they stay on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on blending so the transparent parts of the
		// later layers let earlier layers show through.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Layers are painted in order, each over the last: page texture, then the newpage1 overlay
		// at the same origin and size, then the picture.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hotburple.png"));
		// A 50 by 50 picture placed 56 right and 39 down from the panel's top-left corner.
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 39, 0, 0, 50, 50, 50, 50);
		// Blending is switched off again so it does not carry into later drawing.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes through the player, not just the screen, so the open container is ended as
			// well; returning true marks the key as handled.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key gets the container screen's normal handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, and the last argument is
		// the text colour as a packed int.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_stats"), (int) (24), (int) (76), -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_hp"), (int) (24), (int) (102), -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_prot"), (int) (24), (int) (118), -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_dmg"), (int) (24), (int) (134), -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_ws"), (int) (24), (int) (150), -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_fs"), (int) (24), (int) (166), -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_sw"), (int) (24), (int) (178), -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_biomes"), (int) (222), (int) (14), -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_hotburple"), (int) (13), (int) (14), -10079488);
		// The value texts start at x 51 or 60, to the right of the stat names at x 24 and on the
		// same rows (102 to 166).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_80_40_hearts"), (int) (51), (int) (102), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_10_5_icon"), (int) (60), (int) (118), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_6_3_hearts"), (int) (60), (int) (134), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_03"), (int) (60), (int) (150), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_06"), (int) (60), (int) (166), -12829636);
		// Biome names are listed at x 183, below the biomes heading drawn at y 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_forest"), (int) (183), (int) (38), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_flowerforest"), (int) (183), (int) (54), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1hotburple.label_sunflowerplains"), (int) (183), (int) (70), -12829636);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ must run first because it sets f_97735_ and f_97736_, which every button
		// position below is based on.
		super.m_7856_();
		// 16 by 16 button whose 16 by 32 texture holds two states stacked vertically, with the
		// hovered state 16 pixels down. At offset 299 it spans x 299 to 315, inside the 320-wide
		// panel; on a 480-wide screen the panel starts at (480 - 320) / 2 = 80, so the button sits
		// at 379.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Only the id (0 here) tells the three buttons apart; the message is sent to the
			// server and the same action then runs on the client.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1hotburpleButtonMessage(0, x, y, z));
			Page1hotburpleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1hotburpleButtonMessage(1, x, y, z));
			Page1hotburpleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		// Next and back share row 177, so they span y 177 to 193 near the bottom edge of the
		// 200-high panel.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1hotburpleButtonMessage(2, x, y, z));
			Page1hotburpleButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
