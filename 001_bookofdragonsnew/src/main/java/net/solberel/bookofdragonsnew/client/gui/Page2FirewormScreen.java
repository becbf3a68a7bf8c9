/*
 * Shows a fixed 320 by 200 book page as a container screen. It draws a page texture, a second
 * full-size page image and five 16-pixel item icons, then lays translated text labels over them.
 * The block position and player are copied from the menu at construction and read again only
 * inside the two image-button handlers. Each button press sends a numbered message to the server
 * and runs the same numbered action on the client: 0 for the close button, 1 for the back button.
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
import net.solberel.bookofdragonsnew.network.Page2FirewormButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2FirewormMenu;

public class Page2FirewormScreen extends AbstractContainerScreen<Page2FirewormMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true and back to false in updateMenuState with nothing in between, so it reads false
	 * whenever that method has returned.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2FirewormScreen(Page2FirewormMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields become the draw size of the page texture in m_7286_, so the page spans
		// 320 by 200 pixels from the f_97735_, f_97736_ origin. The close button at offset 299
		// with width 16 therefore ends at 315, inside the right edge.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Built once and shared by every instance, while the other textures in m_7286_ are built as
	 * new ResourceLocation objects on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_fireworm.png");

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
		// Each m_157456_(0, ...) call sets the texture that the following m_93133_ draws, so every
		// bind must stay directly before its draw. Draws later in the method cover earlier ones.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// newpage2.png is drawn over the same full 320 by 200 area at offset 0, so it covers the
		// page texture wherever it is opaque.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/fireworm_scales.png"));
		// Icons are 16 by 16 at x offset 207. For example, the icon at y 33 spans 33 to 48, which
		// covers the label row drawn at y 38 in m_7027_; the same holds for y 50 and the row at
		// 54.
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/firecomb_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/fireworm_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/firecomb_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass handler never receives
		// it; every other code falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Positions are relative to the page origin. Headings sit at x 24 (left column) and 186
		// (right column), at y 15, 87 and 134. Each heading has its own final int, while all item
		// rows below share -12829636.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_honeycomb"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_firecomb_gel"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_sagefruit"), 23, 166, -12829636);
		// Right-column entries at x 183 reuse the left-column y positions 38, 54, 150 and 166, so
		// each lines up with the entry beside it; the row at 178 has no left-column partner.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_1"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_2"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm.label_011"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button positions are fixed offsets from f_97735_ and f_97736_ as they stand when this
		// runs: the close button at (299, 8), the back button at (6, 177), both 16 by 16. The 0,
		// 0, 16 arguments with a 16 by 32 image give a second 16-pixel row below the first for the
		// alternate state.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y are copied into locals while z is read straight from the field; all three
			// hold the values taken from the menu at construction.
			int x = this.x;
			int y = this.y;
			// Send button click to server
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2FirewormButtonMessage(0, x, y, z));
			// Execute locally as well
			Page2FirewormButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Differs from the close handler only in its position, its image and the action number 1
		// instead of 0.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Send button click to server
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2FirewormButtonMessage(1, x, y, z));
			// Execute locally as well
			Page2FirewormButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
