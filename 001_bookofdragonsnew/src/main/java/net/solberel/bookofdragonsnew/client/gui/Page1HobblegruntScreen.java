/*
 * Shows a fixed 320 by 200 book page for the Hobblegrunt, laid out exactly like the other page
 * screens: a page texture with newpage1.png drawn over it, then translated labels for stats and
 * biomes at fixed positions. World, coordinates and player are taken from the Page1HobblegruntMenu
 * in the constructor. Three buttons built in m_7856_ each send a Page1HobblegruntButtonMessage
 * carrying id 0, 1 or 2 and those coordinates to the server, and also call the message's
 * handleButtonAction locally with the same values.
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
import net.solberel.bookofdragonsnew.network.Page1HobblegruntButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1HobblegruntMenu;

public class Page1HobblegruntScreen extends AbstractContainerScreen<Page1HobblegruntMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates copied once from the menu; they never change and feed every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1HobblegruntScreen(Page1HobblegruntMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The page size: at 320 by 200 the close button at 299 ends at 315 and the next button at
		// 298 ends at 314, both inside the width.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_hobblegrunt.png");

	/**
	 * The order matters for layering: m_7333_ first, the superclass pass next, then m_7025_ with
	 * the mouse position last and on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Two textures at the same origin: the page-specific one sized by f_97726_ and f_97727_, then
	 * newpage1.png with fixed 320 by 200 numbers drawn after it and so over it.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed, calling m_6915_ on f_96541_.f_91074_ and returning true; all other
	 * keys fall through to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Same grid as the other pages: stat names at x = 24 with 16-pixel steps from y = 102 to 166
	 * and a last row at 178, values at x = 60 (the first at 51), biomes at x = 183 on y = 38, 54
	 * and 70; only the title colour and keys differ.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_sw"), 24, 178, -16737844);
		// The biomes header at x = 222 and the title at x = 13 share the top row, y = 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_hobblegrunt"), 13, 14, -6750055);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_60_30_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_4_2_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_015"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_jungle"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_sparsejungle"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hobblegrunt.label_bamboojungle"), 183, 70, -12829636);

	}

	/**
	 * Button offsets are added to f_97735_ and f_97736_ after super.m_7856_() so they line up with
	 * the background; close sits top right, back and next along the bottom row at y + 177.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page1HobblegruntScreen.this.x;
			int y = Page1HobblegruntScreen.this.y;

			// The lambda's this is the screen itself, so x, y and this.z all come from the menu;
			// id 0 is sent to the server, then handled locally.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1HobblegruntButtonMessage(0, x, y, this.z));
			Page1HobblegruntButtonMessage.handleButtonAction(entity, 0, x, y, this.z);
		});
		this.m_142416_(imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page1HobblegruntScreen.this.x;
			int y = Page1HobblegruntScreen.this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1HobblegruntButtonMessage(1, x, y, this.z));
			// Back button uses id 1, sent to the server and then handled locally the same way.
			Page1HobblegruntButtonMessage.handleButtonAction(entity, 1, x, y, this.z);
		});
		this.m_142416_(imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = Page1HobblegruntScreen.this.x;
			int y = Page1HobblegruntScreen.this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1HobblegruntButtonMessage(2, x, y, this.z));
			// Next button uses id 2; only the id differs between the three presses.
			Page1HobblegruntButtonMessage.handleButtonAction(entity, 2, x, y, this.z);
		});
		this.m_142416_(imagebutton_next);
	}
}
