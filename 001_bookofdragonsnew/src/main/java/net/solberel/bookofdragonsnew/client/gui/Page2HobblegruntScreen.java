/*
 * Shows a 320 by 200 book page as a container screen. It stacks two full-page textures and three
 * 16 by 16 icons, writes fifteen translated labels in two columns, and places a close button at
 * the top right and a back button at the bottom left. The constructor takes the position and
 * player from the Page2HobblegruntMenu; the buttons built in m_7856_ then send
 * Page2HobblegruntButtonMessage with id 0 or 1 to the server and also run
 * Page2HobblegruntButtonMessage.handleButtonAction locally with the same values.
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
import net.solberel.bookofdragonsnew.network.Page2HobblegruntButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2HobblegruntMenu;

public class Page2HobblegruntScreen extends AbstractContainerScreen<Page2HobblegruntMenu>
		implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged to both message paths when a button is pressed.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2HobblegruntScreen(Page2HobblegruntMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// The 320 by 200 stored in f_97726_ and f_97727_ sizes only the first background draw in
		// m_7286_; the newpage2.png layer uses the literal 320 and 200.
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	/**
	 * ScreenAccessor hook. The flag goes up and straight back down with nothing in between, so a
	 * call changes nothing on this page.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	/**
	 * Created once per class; the textures in m_7286_ are allocated anew on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation(
			"book_of_dragons_new:textures/screens/page_2_hobblegrunt.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draw order decides layering: every RenderSystem.m_157456_(0, ...) call is paired with the
	 * m_93133_ draw after it, and later pairs cover earlier ones where they overlap.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0,
				new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// Drawn over the page texture at the same origin and full size.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation(
				"book_of_dragons_new:textures/screens/hobblegrunt_scales.png"));
		// Hobblegrunt scales appear at (203, 33) and (203, 145), next to the labels m_7027_ draws
		// at (183, 38) and (183, 150).
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation(
				"book_of_dragons_new:textures/screens/hobblegrunt_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation(
				"book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The blood bottle at (204, 160) sits beside the label at (183, 166).
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 160, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

		// Headings at x 24 and x 186, each with its own color. The left taming-requirements
		// heading sits at row 70 rather than 87 to make room for three requirement lines.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_taming_food"), 24, 15,
				-10066432);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.book_of_dragons_new.page_2_hobblegrunt.label_taming_requirements"), 24, 70, -3407872);

		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_breeding_food"), 24, 134,
				-39169);

		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_brush_drops"), 186, 15,
				-3381760);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.book_of_dragons_new.page_2_hobblegrunt.label_condition_immunities"), 186, 87, -13395712);

		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_death_drops"), 186, 134,
				-65536);

		// Detail lines share color -12829636 at x 23 or 183. The requirement rows 86, 102 and 118
		// step by 16, as do 150 and 166 below them.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_raw_cod"), 23, 38, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.book_of_dragons_new.page_2_hobblegrunt.label_no_weaponstools_held"), 23, 86, -12829636);

		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_no_gear_worn"), 23, 102,
				-12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.book_of_dragons_new.page_2_hobblegrunt.label_fire_resistance_effect"), 23, 118, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.book_of_dragons_new.page_2_hobblegrunt.label_suspicious_stew"), 23, 150, -12829636);

		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_sagefruit"), 23, 166,
				-12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_13"), 183,
				38, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_35"), 183,
				150, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_hobblegrunt.label_12"), 183,
				166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Created after super.m_7856_ so the offsets use the f_97735_ and f_97736_ values in
		// effect then. The button spans x 299 to 315 of the 320-pixel width, using a 16 by 32
		// texture with frames 16 pixels apart.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation(
				"book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// Local x and y come from the fields, and z is read straight from its field, so the
			// message gets the menu's position.
			int x = this.x;
			int y = this.y;
			// Id 0 is sent to the server and handled locally in the same press.
			BookOfDragonsNewMod.PACKET_HANDLER
					.sendToServer(new Page2HobblegruntButtonMessage(0, x, y, z));
			Page2HobblegruntButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);

		// Back button at (6, 177): it ends at row 193 of 200 and uses id 1 on both the server and
		// local paths.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation(
				"book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER
					.sendToServer(new Page2HobblegruntButtonMessage(1, x, y, z));
			Page2HobblegruntButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);

	}
}
