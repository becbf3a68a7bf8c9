/*
 * Builds the read-only Monstrous Nightmare page as a 320 by 200 panel of two text columns. m_7286_
 * stacks two full-size backgrounds and then five 16 by 16 item icons on the right side, and
 * m_7027_ places translated headings and entries by fixed coordinates. m_7856_ adds two image
 * buttons, ids 0 and 1. Pressing either sends a Page2MonstrousNightmareButtonMessage with the
 * menu's stored position to the server and also runs
 * Page2MonstrousNightmareButtonMessage.handleButtonAction locally with the same values. m_7933_
 * takes key 256 itself and passes every other key to the superclass.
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
import net.solberel.bookofdragonsnew.network.Page2MonstrousNightmareButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2MonstrousNightmareMenu;

public class Page2MonstrousNightmareScreen extends AbstractContainerScreen<Page2MonstrousNightmareMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	/**
	 * The menu supplies the level, block position and player; only x, y, z and entity are used
	 * later, by the button callbacks.
	 */
	public Page2MonstrousNightmareScreen(Page2MonstrousNightmareMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these as the size of the first background blit, so changing them resizes
		// that image while the hard-coded 320 by 200 overlay and all the icon, label and button
		// offsets stay put.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_monstrous_nightmare.png");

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
		// Draws the full page texture unscaled from u and v 0; the next blit then covers it with
		// newpage2 at the same origin and size.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/monstrous_nightmare_scales.png"));
		// Icons fill the right column: two at y 33 and 49, and three at y 145, 161 and 176. The
		// 176 row is only 15 below the one above it, while its label row (178) is 12 below 166.
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nightmare_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/monstrous_nightmare_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// This icon alone uses x 205 instead of 206, one pixel further left than the others in the
		// column.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nightmare_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Any key other than 256 goes to super.m_7933_; key 256 triggers m_6915_ on the client
		// player held in f_96541_ and reports the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_taming_food"), 24, 15, -10066432);
		// Unlike the other page, this heading sits at y 70, so its three entries fit at 86, 102
		// and 118 before the breeding heading at 134.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_raw_pork"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_raw_mutton"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_fire_resistance_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_23"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_12"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_47"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_13"), 183, 166, -12829636);
		// The last entry is only 12 pixels below the one before, breaking the 16-pixel step used
		// elsewhere; with the default text height it still ends well above the 200-pixel bottom.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_monstrous_nightmare.label_131"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Built after super.m_7856_ so f_97735_ and f_97736_ are current; at offset 299 plus width
		// 16, the close button's right edge lands at 315 of 320.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// Id 0 plus the menu position travels to the server; the next line repeats the
					// same action on the client without waiting for it.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2MonstrousNightmareButtonMessage(0, x, y, z));
					Page2MonstrousNightmareButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Bottom-left corner at 6, 177; height 16 ends at 193, clear of the icons, which all start
		// at x 205 or more.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// Same pattern as the first button but with id 1, which lets the message
					// handler tell the two buttons apart.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2MonstrousNightmareButtonMessage(1, x, y, z));
					Page2MonstrousNightmareButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
	}
}
