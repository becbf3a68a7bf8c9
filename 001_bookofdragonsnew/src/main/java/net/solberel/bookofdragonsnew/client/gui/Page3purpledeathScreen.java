/*
 * Draws one 320 by 200 book page, layering a page-specific texture under a shared one, printing
 * translated headings and values in two columns, and placing close, back and next buttons. Block
 * position and player come from the menu at construction and are reused by every button. A click
 * sends a Page3purpledeathButtonMessage with id 0, 1 or 2 and those coordinates to the server,
 * then runs that message's handler locally with identical arguments. Button positions depend on
 * the page origin, which is only valid once the superclass init has run.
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
import net.solberel.bookofdragonsnew.network.Page3purpledeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page3purpledeathMenu;

/**
 * ScreenAccessor is what lets outside code reach updateMenuState on this screen.
 */
public class Page3purpledeathScreen extends AbstractContainerScreen<Page3purpledeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Fixed at construction; each button reads x and y into locals and z from the field, then
	 * forwards all three unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page3purpledeathScreen(Page3purpledeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 and 200 are both the centring size and the draw size of the background textures, so
		// the page images must match them.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_3purpledeath.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Painting behind, then the superclass, then the mouse-dependent pass last gives that pass
		// the top layer.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour factors of 1 keep the texture at its own colours.
		RenderSystem.m_157429_(1, 1, 1, 1);
		// Blending is enabled here and disabled at the end of the method, bracketing exactly the
		// two texture draws.
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Source region equals texture size, so the full page image maps 1:1 onto the page area.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The shared overlay is drawn second over the same 320 by 200 area, so its opaque pixels
		// win over the page-specific texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the container is closed and true is returned, stopping the superclass
		// from also handling it; all other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the page's top-left corner; the left column uses x 23
		// with rows 16 apart from 38 down to 118.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_dragos_bewilderbeast"), 13, 14, -10092442);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_hp"), 23, 38, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_prot"), 23, 54, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_dmg"), 23, 70, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_ws"), 23, 86, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_fs"), 23, 101, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_ss"), 23, 118, -13395457);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_spawn_biomes"), 204, 14, -16724941);
		// Values sit at x 42 on the first row and x 51 on the rest, each on its label's y, so a
		// longer first label would need a wider gap there.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_810_405_hearts"), 42, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_25_125_icons"), 51, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_4_2_hearts"), 51, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_237"), 51, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_0"), 51, 102, -12829636);
		// This page fills the row-118 value beside the last left-hand label.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_3"), 51, 118, -12829636);
		// The biome list runs down from x 183 in three rows 16 apart: 38, 54, 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_deepcoldocean"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_deeplukewarmocean"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3purpledeath.label_deepocean"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Must come first: it computes f_97735_ and f_97736_ by centring the 320 by 200 page,
		// which all three button positions add to; for a 400-tall window the y origin is (400 -
		// 200) / 2 = 100.
		super.m_7856_();
		// Top-right corner: 299 + 16 = 315 of 320. The 32-tall sheet holds two 16-tall frames, the
		// second reached with the vertical offset of 16.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Sending and then handling locally with the same id means this side does not wait for
			// the server to react.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3purpledeathButtonMessage(0, x, y, z));
			Page3purpledeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Bottom-left: 6 pixels from the left edge, 177 + 16 = 193 of 200 high.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3purpledeathButtonMessage(1, x, y, z));
			Page3purpledeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Bottom-right: 298 + 16 = 314, ending 6 pixels short of the right edge.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3purpledeathButtonMessage(2, x, y, z));
			Page3purpledeathButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
