/*
 * Shows one 320-by-200 book page about a dragon. It draws two page textures over each other, seven
 * translated text labels at fixed positions and two 16-pixel image buttons. The menu given to the
 * constructor supplies block coordinates and the player. Each button press passes these, with id 0
 * for close or 1 for back, both to the server as a Page6bewilderbeastButtonMessage and to that
 * message's handleButtonAction on this side. Escape is handled here before the parent class sees
 * the key.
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
import net.solberel.bookofdragonsnew.network.Page6bewilderbeastButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page6bewilderbeastMenu;

public class Page6bewilderbeastScreen extends AbstractContainerScreen<Page6bewilderbeastMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and never changed afterwards. Every button press sends these
	 * coordinates, so the server message and the local handler act on the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page6bewilderbeastScreen(Page6bewilderbeastMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes make the page 320 by 200, and m_7286_ reuses them as the size of the first
		// texture it draws. The second texture is drawn with literal 320 and 200, so changing
		// these fields resizes only the first of the two.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first in m_7286_. newpage2.png is drawn afterwards at the same origin and size, so it
	 * lies over this one.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_6bewilderbeast.png");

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
		// Source region and texture size are both the full 320 by 200, so the image maps one to
		// one with no scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks the key as handled, so super.m_7933_ never receives Escape.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// In the left column, the food header sits at y 15 with its entry at y 38, and the
		// requirements header at y 86 with its entry at y 102. The right column has the immunities
		// header at y 38 and its two entries 16 pixels apart, at y 54 and 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_taming_requirements"), 24, 86, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_condition_immunities"), 186, 38, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_dragon_root"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_6bewilderbeast.label_refined_dragon_root"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// At x 299 the 16-pixel button ends at 315, inside the 320-wide page. The texture is 16 by
		// 32, and the yDiffTex of 16 selects the lower 16-pixel half for the hover state.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page6bewilderbeastButtonMessage(0, x, y, z));
					// The id is the only value that tells the two presses apart, so each button
					// needs its own. It goes out in the same order as in the other handler: server
					// message first, then the local call with identical arguments.
					Page6bewilderbeastButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Placed at offset 6,177, so its 16-pixel height ends at 193, inside the 200-high page.
		// Presses send id 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page6bewilderbeastButtonMessage(1, x, y, z));
					Page6bewilderbeastButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
	}
}
