/*
 * Displays one book-style page for a Page1NightTerrorMenu, with the same drawing and layout
 * pattern as the night light page. The constructor takes world, coordinates and player from the
 * menu and fixes the size at 320 by 200. Rendering lays two full-page textures at the origin, then
 * translated labels in a stat column and a right-hand column. Three buttons each send a
 * Page1NightTerrorButtonMessage carrying index 0, 1 or 2 plus x, y, z to the server and also call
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
import net.solberel.bookofdragonsnew.network.Page1NightTerrorButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1NightTerrorMenu;

public class Page1NightTerrorScreen extends AbstractContainerScreen<Page1NightTerrorMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Taken from the menu at construction and forwarded as-is with every button index.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Written only by updateMenuState, which leaves it false on return.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1NightTerrorScreen(Page1NightTerrorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height used by the first blit and as the frame for the button offsets below.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_night_terror.png");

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
		// Copies the full page texture, since the drawn region equals the texture size f_97726_ by
		// f_97727_.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		// The second image is drawn over the first at the same origin; its fixed 320 by 200 match
		// the constructor values, so changing those would misalign the two layers.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returns true for key code 256 without calling super; other codes are passed to super
		// unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Name column at x 24 from y 76 down to 178, with 16-pixel steps until the last 12-pixel
		// gap.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_stats"), 24F, 76F, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_hp"), 24F, 102F, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_prot"), 24F, 118F, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_dmg"), 24F, 134F, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_ws"), 24F, 150F, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_fs"), 24F, 166F, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_sw"), 24F, 178F, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_biomes"), 222F, 14F, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_night_terror"), 13F, 14F, -13421773);
		// Values sit at x 51 or 60 on the rows of their names, all in one colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_25_125_hearts"), 51F, 102F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_0"), 60F, 118F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_3_15_hearts"), 60F, 134F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_03"), 60F, 150F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_004"), 60F, 166F, -12829636);
		// Three right-column lines at x 183, y 38, 54 and 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_dark_forest"), 183F, 38F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_forest"), 183F, 54F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_terror.label_oldgrowthpinetaiga"), 183F, 70F, -12829636);
	}

	@Override
	public void m_7856_() {
		// Buttons are positioned after super from the origin current at this call, so they follow
		// the page when it is re-laid out.
		super.m_7856_();
		// Close button at 299, 8; the 32-pixel texture height holds a normal and a hovered
		// 16-pixel frame.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The server and the local handler both receive index 0 and the same coordinates, in
			// that order.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightTerrorButtonMessage(0, x, y, z));
			Page1NightTerrorButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button at 6, 177 sends index 1 the same way.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightTerrorButtonMessage(1, x, y, z));
			Page1NightTerrorButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightTerrorButtonMessage(2, x, y, z));
			Page1NightTerrorButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
