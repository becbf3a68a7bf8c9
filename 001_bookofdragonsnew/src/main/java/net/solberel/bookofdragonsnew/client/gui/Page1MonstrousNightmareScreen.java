/*
 * Shows a 320 by 200 page whose text comes from the page_1_monstrous_nightmare translation keys.
 * The constructor copies the menu's world, coordinates and player. Drawing stacks two background
 * images and then the translated keys at fixed offsets. Initialisation adds three 16 by 16 image
 * buttons. Each press both sends a Page1MonstrousNightmareButtonMessage with the button's index
 * and the saved coordinates to the server and calls handleButtonAction on the client with the same
 * arguments. Escape is handled here before the superclass key handling.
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
import net.solberel.bookofdragonsnew.network.Page1MonstrousNightmareButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1MonstrousNightmareMenu;

public class Page1MonstrousNightmareScreen extends AbstractContainerScreen<Page1MonstrousNightmareMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction and sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction when a button's action runs on the client side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1MonstrousNightmareScreen(Page1MonstrousNightmareMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set in the constructor because m_7286_ passes f_97726_ and f_97727_ as the size of the
		// first background draw, so the page texture is drawn at 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Page-specific background; the shared newpage1.png is drawn over it afterwards in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_monstrous_nightmare.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, both with the same
		// PoseStack and mouse position.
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
		// Drawn first at the origin f_97735_, f_97736_; the next image uses the same origin and
		// the literal size 320 by 200, so it lands on top of this one.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps this key from reaching the superclass handler; every other key
			// falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The first number is shared within a column: 24 for stat names, 51 or 60 for their
		// values, 183 for biomes, and 222 and 13 for the headings. The second number steps down
		// the rows, mostly by 16 (102, 118, 134, 150, 166), then by 12 to 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_monstrous_nightmare"), 13, 14, -6750208);
		// All value and biome keys share the colour int -12829636, while each stat name and the
		// title get their own.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_120_60_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_4_2_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_7_35_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_014"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_stony_peaks"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_windswepthills"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_monstrous_nightmare.label_windsweptgravellyhills"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Called first so the superclass setup runs before the buttons are placed relative to
		// f_97735_ and f_97736_, the same origin the background uses.
		super.m_7856_();
		// At offset 299 a 16-wide button spans 299 to 315 of the 320-wide page. With a y texture
		// step of 16 on a 16 by 32 texture, its hovered look comes from the lower half.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// The local x and y shadow the fields with equal values, while z is read from the
			// field, so the message carries all three menu coordinates.
			int x = Page1MonstrousNightmareScreen.this.x;
			int y = Page1MonstrousNightmareScreen.this.y;
			// Index 0 here, 1 for the back-texture button and 2 for the next-texture button tell
			// the handler which button was pressed. The direct call right after runs the same
			// action on the client too.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1MonstrousNightmareButtonMessage(0, x, y, z));
			Page1MonstrousNightmareButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page1MonstrousNightmareScreen.this.x;
			int y = Page1MonstrousNightmareScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1MonstrousNightmareButtonMessage(1, x, y, z));
			Page1MonstrousNightmareButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Offset 298 puts it one pixel left of the close button. At y 177 it spans rows 177 to 193
		// of the 200-high page, level with the back button at 6.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = Page1MonstrousNightmareScreen.this.x;
			int y = Page1MonstrousNightmareScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1MonstrousNightmareButtonMessage(2, x, y, z));
			Page1MonstrousNightmareButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
