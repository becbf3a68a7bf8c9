/*
 * Shows one fixed 320 by 200 book page for the Armourwing as a container screen. The constructor
 * copies the world, coordinates and player from the menu and fixes the page size. The background
 * pass stacks two full-page textures, the label pass writes translated stat and biome lines at
 * fixed offsets, and Escape closes the screen. Three image buttons made at init each send a
 * Page1ArmourwingButtonMessage carrying an id (0, 1 or 2) and the stored coordinates to the
 * server, and also run that message's handleButtonAction on this side for the same player.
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
import net.solberel.bookofdragonsnew.network.Page1ArmourwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1ArmourwingMenu;

public class Page1ArmourwingScreen extends AbstractContainerScreen<Page1ArmourwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;

	/**
	 * Coordinates copied once from the menu and never changed; every button press passes them
	 * along unchanged.
	 */
	private final int x, y, z;

	/**
	 * The player from the menu, handed to handleButtonAction together with the button id on each
	 * click.
	 */
	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1ArmourwingScreen(Page1ArmourwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);

		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values, 320 and 200, are the size used by the first blit as both the drawn
		// region and the texture size, and the button offsets below are chosen to fit inside them.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_armourwing.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws beneath everything the superclass draws, and the call after
		// it draws on top, so these three calls set the layering.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// A tint of 1, 1, 1, 1 and the two calls after it stay in force for both blits and are
		// paired with the single call at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn second at the same origin and the same 320 by 200 size, so this shared page
		// texture lies over the Armourwing-specific one; swapping the two blits would change which
		// one is on top.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true marks the key as handled, so the superclass never sees Escape; any
			// other key falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Stat names form a column at x 24 on rows 16 apart (102, 118, 134, 150, 166), and the
		// last sits at 178, only 12 below; the page title and the biome heading share row 14.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_stats"), (float) 24, (float) 76, -16777114);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_hp"), (float) 24, (float) 102, -65536);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_prot"), (float) 24, (float) 118, -10066330);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_dmg"), (float) 24, (float) 134, -6724096);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_ws"), (float) 24, (float) 150, -13382656);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_fs"), (float) 24, (float) 166, -16724788);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_sw"), (float) 24, (float) 178, -16737844);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_biomes"), (float) 222, (float) 14,
				-16724941);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_armorwing"), (float) 13, (float) 14,
				-10066330);

		// Values sit right of their stat names at x 60, except this first one at x 50, and all of
		// them share one colour.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_100_50_hearts"), (float) 50, (float) 102,
				-12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_15_75_icon"), (float) 60, (float) 118,
				-12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_8_4_hearts"), (float) 60, (float) 134,
				-12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_040"), (float) 60, (float) 150,
				-12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_013"), (float) 60, (float) 166,
				-12829636);

		// Biome names form a second column at x 183, one per 16-pixel row, from 38 down to 70.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_savannaplateau"), (float) 183,
				(float) 38, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_windsweptsavanna"), (float) 183,
				(float) 54, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_armourwing.label_woodedbadlands"), (float) 183,
				(float) 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button at offset 299 ends at 299 + 16 = 315, inside the 320 width; its image
		// is 16 by 32, and the 16 before the texture makes the hovered look come from the lower
		// half.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {

			int x = this.x;
			int y = this.y;

			// Id 0 goes to the server with the coordinates, and the same call then runs here with
			// the same arguments; x and y come from local copies, z from the field directly.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ArmourwingButtonMessage(0, x, y, z));
			Page1ArmourwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back and next share row 177, so with height 16 they end at 193, inside the 200 height;
		// back sits at x 6 and next at 298, one pixel left of close.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {

			int x = this.x;
			int y = this.y;

			// Only the id tells the three messages apart: 1 here for back, 2 below for next.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ArmourwingButtonMessage(1, x, y, z));
			Page1ArmourwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {

			int x = this.x;
			int y = this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ArmourwingButtonMessage(2, x, y, z));
			Page1ArmourwingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		// Every position comes from the offset fields as they are when init runs, so the buttons
		// follow wherever the page is placed at that moment.
		this.m_142416_(imagebutton_next);
	}
}
