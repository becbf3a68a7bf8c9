/*
 * Shows a 320 by 200 book page for one creature as a client screen bound to
 * Page1EightLeggedNadderMenu, taking the menu's world, position and player when it is constructed.
 * Each frame draws the page image, then a full-size overlay on top, then fixed translated text
 * lines for stats and biomes. Three image buttons built in m_7856_ each send a
 * Page1EightLeggedNadderButtonMessage with id 0, 1 or 2 to the server and also run the same action
 * locally through its static handleButtonAction.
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
import net.solberel.bookofdragonsnew.network.Page1EightLeggedNadderButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1EightLeggedNadderMenu;

public class Page1EightLeggedNadderScreen extends AbstractContainerScreen<Page1EightLeggedNadderMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; it goes unchanged into every button message, so both
	 * sides receive the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed as the first argument when a button's action runs on this side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1EightLeggedNadderScreen(Page1EightLeggedNadderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the region size used for the page image in m_7286_; 320 by 200
		// equals the literal size of the overlay, so both layers cover the same rectangle.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_eight_legged_nadder.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order sets the layering: whatever super draws covers what m_7333_ painted, and m_7025_
		// runs last, so its output sits on top of both.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Both images bind to slot 0, so each blit must follow its own bind; rebinding before the
		// first blit would draw the overlay twice.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn at offset 0,0 after the page image, so it paints over it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Runs only after both images are drawn, so the state set before the first bind holds for
		// both.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here by returning true, so super never sees it; every other key
		// falls through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Unlike the buttons, no f_97735_ or f_97736_ term is added. Headings sit at x 24, rows
		// 102 to 166 in steps of 16, then 178; values start at x 60 (51 for the first) and biomes
		// run at x 183 under the heading at 222, 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_eightlegged_nadder"), 13, 14, -13434727);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_30_15_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_2_1_heart"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_045"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_01"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_flowerforest"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_meadow"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_eight_legged_nadder.label_sunflower_plains"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Worked example: x 299 plus width 16 gives a right edge at 315, five pixels inside the
		// 320 wide panel; the image is 16 by 32, twice the button's height, and the row 16 lower
		// is used when hovered.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// The locals shadow the fields x and y while z is read from the field; all three hold
			// the menu's values.
			int x = Page1EightLeggedNadderScreen.this.x;
			int y = Page1EightLeggedNadderScreen.this.y;
			// The message is sent first, then the same id and position are handled on this side,
			// so the action runs on both.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1EightLeggedNadderButtonMessage(0, x, y, z));
			Page1EightLeggedNadderButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back sits at 6, 177 and next at 298, 177; with height 16 both end at 193, inside the 200
		// tall panel.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page1EightLeggedNadderScreen.this.x;
			int y = Page1EightLeggedNadderScreen.this.y;
			// Only the id differs between the three handlers: 0 for close, 1 for back, 2 for next.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1EightLeggedNadderButtonMessage(1, x, y, z));
			Page1EightLeggedNadderButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = Page1EightLeggedNadderScreen.this.x;
			int y = Page1EightLeggedNadderScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1EightLeggedNadderButtonMessage(2, x, y, z));
			Page1EightLeggedNadderButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
