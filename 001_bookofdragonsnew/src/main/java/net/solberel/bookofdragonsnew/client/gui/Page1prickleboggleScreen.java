/*
 * Shows a 320 by 200 page screen over a Page1prickleboggleMenu container and copies the menu's
 * world, block position and player in its constructor. m_7286_ draws two texture layers, m_7027_
 * places fixed translated labels for stats and biomes, and m_7856_ adds close, back and next
 * buttons. Each button sends a Page1prickleboggleButtonMessage with its id (0, 1 or 2) and the
 * copied x, y, z to the server, then calls Page1prickleboggleButtonMessage.handleButtonAction with
 * the same values on the client. Escape closes the container through the player.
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
import net.solberel.bookofdragonsnew.network.Page1prickleboggleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1prickleboggleMenu;

public class Page1prickleboggleScreen extends AbstractContainerScreen<Page1prickleboggleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, forwarded in each button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, given to handleButtonAction on each click.
	 */
	private final Player entity;
	/**
	 * Only updateMenuState sets this flag, and it is false again before that method returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1prickleboggleScreen(Page1prickleboggleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used by super.m_7856_ to centre the panel and by m_7286_ as the draw and
		// texture size of the background.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1prickleboggle.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the container screen, which calls m_7286_ and m_7027_, then
		// tooltips over everything.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint plus blending, so the transparent areas of the newpage1 overlay show
		// the page texture beneath.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		// The overlay is drawn after the page texture, at the same origin and the same 320 by 200
		// size, so it covers the page exactly.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Blending is turned off so later drawing is not affected.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Ends the container through the player, then returns true so no other handler sees
			// the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Keys other than Escape use the normal container screen handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Coordinates are measured from the panel's top-left corner; the final argument is the
		// packed text colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_stats"), (int) (24), (int) (76), -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_hp"), (int) (24), (int) (102), -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_prot"), (int) (24), (int) (118), -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_dmg"), (int) (24), (int) (134), -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_ws"), (int) (24), (int) (150), -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_fs"), (int) (24), (int) (166), -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_sw"), (int) (24), (int) (178), -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_biomes"), (int) (222), (int) (14), -16724941);
		// Values sit at x 51 or 60, on the same rows as the stat names drawn at x 24.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_80_40_hearts"), (int) (51), (int) (102), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_7_35_icons"), (int) (60), (int) (118), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_3_15_hearts"), (int) (60), (int) (134), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_04"), (int) (60), (int) (150), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_014"), (int) (60), (int) (166), -12829636);
		// Biome names run down from y 38 in steps of 16 at x 183.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_grove"), (int) (183), (int) (38), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_snowyplains"), (int) (183), (int) (54), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_snowyslopes"), (int) (183), (int) (70), -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1prickleboggle.label_prickleboggle"), (int) (13), (int) (14), -13395712);
	}

	@Override
	public void m_7856_() {
		// Must come before the buttons, since it sets f_97735_ and f_97736_, which the button
		// positions depend on.
		super.m_7856_();
		// A 16 by 16 button; its 16 by 32 texture stacks the normal and hovered states, with the
		// hovered one 16 pixels lower. It sits at x 299 to 315 and y 8 to 24 within the panel.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 marks the close button; the same id and position go to the server and to the
			// local handleButtonAction call.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1prickleboggleButtonMessage(0, x, y, z));
			Page1prickleboggleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1prickleboggleButtonMessage(1, x, y, z));
			Page1prickleboggleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		// Next sits at x 298 and back at x 6, both on row 177, at opposite ends of the bottom of
		// the panel.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1prickleboggleButtonMessage(2, x, y, z));
			Page1prickleboggleButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
