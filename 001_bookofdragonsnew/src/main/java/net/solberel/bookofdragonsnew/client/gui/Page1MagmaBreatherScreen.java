/*
 * Draws a 320 by 200 book page of Magma Breather stats, biome names and a picture, with close,
 * back and next image buttons. The constructor takes the world, block position and player from the
 * menu and fixes the page size that the background drawing reads again. m_7286_ stacks three
 * textures, m_7027_ writes translated labels above them, and m_7856_ places the buttons at offsets
 * from f_97735_ and f_97736_. A click sends a Page1MagmaBreatherButtonMessage to the server and
 * also calls its handleButtonAction on the client, with the same id and coordinates.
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
import net.solberel.bookofdragonsnew.network.Page1MagmaBreatherButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1MagmaBreatherMenu;

public class Page1MagmaBreatherScreen extends AbstractContainerScreen<Page1MagmaBreatherMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; it is sent as is with every button id.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu; it is given to the client-side handler on each click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1MagmaBreatherScreen(Page1MagmaBreatherMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ also uses these values as the region and texture size of the first image, so
		// page_1_magma_breather.png has to be 320 by 200 to draw unscaled.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_magma_breather.png");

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
		// Draw order sets the layering: the page texture first, newpage1.png over it at the same
		// 320 by 200 size, then fatty.png last so it sits on top.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/fatty.png"));
		// The 50 by 50 picture is placed 56 right and 36 down from the page origin, so it covers x
		// 56 to 106 and y 36 to 86 of the page.
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Key 256 is consumed here with a true result; any other key goes to super.m_7933_.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int gx, int gy) {
		// Stat names are in a column at x 24, with rows 16 apart from 102 to 166 and a final row
		// 12 lower at 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_magma_breather"), 13, 14, -26368);
		// The first value starts at x 51 and the others at x 60, each on its stat's row; the row
		// at 178 has no value next to it.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_90_45_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_6_3_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_6_3_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_03"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_007"), 60, 166, -12829636);
		// Three biome names stack at x 183, at y 38, 54 and 70, 16 pixels apart, below the heading
		// at x 222; a further name would go at 86.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_badlands"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_woodedbadlands"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_magma_breather.label_erodedbadlands"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close covers x 299 to 315 of the 320-wide page; the texture is 16 by 32 with a 16
		// offset, so two 16 by 16 images sit one above the other for the button's states.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// Locals x and y copy the fields, while z is read straight from the field
					// inside the lambda.
					int x = Page1MagmaBreatherScreen.this.x;
					int y = Page1MagmaBreatherScreen.this.y;
					// The id is 0 here, 1 for back and 2 for next; the same id and position go
					// both to the server and to the local handler.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1MagmaBreatherButtonMessage(0, x, y, z));
					Page1MagmaBreatherButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Back at x 6 and next at x 298 share y 177, ending at 193 within the 200-pixel height.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = Page1MagmaBreatherScreen.this.x;
					int y = Page1MagmaBreatherScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1MagmaBreatherButtonMessage(1, x, y, z));
					Page1MagmaBreatherButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = Page1MagmaBreatherScreen.this.x;
					int y = Page1MagmaBreatherScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1MagmaBreatherButtonMessage(2, x, y, z));
					Page1MagmaBreatherButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
