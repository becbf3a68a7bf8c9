/*
 * Shows one fixed book page as a container screen with the same layout and buttons as the other
 * page screens. It keeps the menu's position and player, stacks its page image under the shared
 * newpage1 image, and writes translated stat and breeding labels at fixed offsets. Pressing one of
 * its three image buttons sends that button's index with the position to the server and also runs
 * the handler locally, so the same action runs on client and server.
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
import net.solberel.bookofdragonsnew.network.Page1LightNightButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1LightNightMenu;

public class Page1LightNightScreen extends AbstractContainerScreen<Page1LightNightMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Block position taken from the menu; it is never changed here and goes out with every button
	 * press.
	 */
	private final int x, y, z;
	/**
	 * Player passed as the entity to the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close, imagebutton_back, imagebutton_next;

	public Page1LightNightScreen(Page1LightNightMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 320 by 200 matches both images drawn in the background pass.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Background specific to this page, drawn beneath the shared overlay image.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_light_night.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// Source size equals drawn size, so the image is copied 1:1 with its top-left corner at
		// f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The shared image is bound and drawn second at the same spot, so it ends up on top of the
		// page image.
		RenderSystem.m_157456_(0,new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 returns true without reaching super; all other keys go to the superclass
		// handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Each stat name at x 24 pairs with a value at x 51 or 60 on the same row: y 102, 118,
		// 134, 150 and 166, 16 apart. The row at 178 has no value beside it.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_light_night"), 13, 14, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_70_35_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_02"), 60, 166, -12829636);
		// Three lines of breeding text at x 183, 16 pixels apart (38, 54, 70); a fourth line would
		// go at 86.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_50_chance_of_breeding_a_light"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_a_light_fury_and_night_fury"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_light_night.label_fury"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close button: 16 by 16 at offset 299, 8, in a 16 by 32 texture whose second 16-pixel
		// half is the hovered look.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;

					// The same index, 0 here, goes both to the server and to the local handler, so
					// each side decides the action from that index alone.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1LightNightButtonMessage(0, x, y, z));
					Page1LightNightButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Back button in the lower-left corner at 6, 177; its index 1 follows the same
		// send-then-handle order as the close button.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;

					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1LightNightButtonMessage(1, x, y, z));
					Page1LightNightButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// Next button at 298, 177 mirrors back on the right; its right edge at 298 plus 16 is 314,
		// within the 320-wide panel.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;

					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1LightNightButtonMessage(2, x, y, z));
					Page1LightNightButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
