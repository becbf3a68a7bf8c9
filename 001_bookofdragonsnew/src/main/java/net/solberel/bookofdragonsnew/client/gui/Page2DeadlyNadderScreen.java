/*
 * Draws a 320 by 200 book page for one creature: a page-specific texture with newpage2 over it,
 * five 16-pixel icons and a two-column grid of translated headings and values. The constructor
 * copies the world, coordinates and player from the menu. Both buttons placed in m_7856_ send a
 * Page2DeadlyNadderButtonMessage with their index (0 for close, 1 for back) and the coordinates to
 * the server, then call handleButtonAction on the client with the same values.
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
import net.solberel.bookofdragonsnew.network.Page2DeadlyNadderButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2DeadlyNadderMenu;

public class Page2DeadlyNadderScreen extends AbstractContainerScreen<Page2DeadlyNadderMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu at construction and reused by both button handlers.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only for the span of one updateMenuState call, which sets and clears it back to back.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2DeadlyNadderScreen(Page2DeadlyNadderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page width and height; m_7286_ draws the page texture at this size, and all icon and
		// button offsets fall inside it.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_deadly_nadder.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ is drawn under super's output, and m_7025_ is drawn after it so it stays
		// topmost.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour multiplier is set to 1 on all channels before any texture is drawn; m_69461_
		// at the end closes the pair opened by the next two calls.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// newpage2 is drawn over the page-specific texture on the same 320 by 200 rectangle, and
		// the icons follow on top.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nadder_scales.png"));
		// The icons pair with value labels in m_7027_: scales at 202,32 and spine at 202,49 sit
		// beside the labels at 183,38 and 183,54.
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nadder_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The lower icons are not drawn in row order: this one is at y 161, between scales at 145
		// and spine at 177, near the labels at 150, 166 and 178.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nadder_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nadder_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true without reaching super;
		// other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Positions are not offset by f_97735_/f_97736_, unlike m_7286_. Headings sit at x 24 and
		// 186 on rows y 15, 87 and 134, and value lines follow at x 23 and 183. Colours are signed
		// ints.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_taming_food"), 24, 15,
				-10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_taming_requirements"), 24, 87,
				-3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_breeding_food"), 24, 134,
				-39169);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_condition_immunities"), 186,
				87, -13395712);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_death_drops"), 186, 134, -65536);
		// The left-column values are not drawn top to bottom; their y positions are 150, 166, 102
		// and 38 in call order.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_suspicious_stew"), 23, 150,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_sagefruit"), 23, 166,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_no_weaponstools_held"), 23,
				102, -12829636);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_raw_chicken"), 23, 38, -12829636);
		// The right-column values run at x 183, from y 38 down to 178, matching the icon rows
		// drawn in m_7286_.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_deadly_nadder.label_121"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button at 299,8 from the page origin; the 16 by 32 sheet holds two stacked
		// states, 16 pixels apart.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// The coordinates are copied to locals, and index 0 is used both in the server
					// message and in the local handleButtonAction call, so both sides see the same
					// button.
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2DeadlyNadderButtonMessage(0, x, y, z));
					Page2DeadlyNadderButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// The back button at 6,177 shares its row with the spine icon and label on the right side
		// of the page.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					// Same flow as close but with index 1, so the handler can tell the two buttons
					// apart.
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2DeadlyNadderButtonMessage(1, x, y, z));
					Page2DeadlyNadderButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
