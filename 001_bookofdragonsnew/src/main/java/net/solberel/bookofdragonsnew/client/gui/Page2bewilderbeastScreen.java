/*
 * Displays a fixed 320-by-200 book page built from two layered images, labels read from
 * page_2bewilderbeast translation keys, and three image buttons named close, back and next. The
 * constructor copies the world, the x, y, z position and the player from the menu, and m_7856_
 * later builds the buttons from the screen's origin fields. Rendering runs through m_6305_, with
 * m_7286_ drawing the images and m_7027_ the labels. A button press sends its numeric id and the
 * stored position to the server and also runs the same message's handler locally.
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
import net.solberel.bookofdragonsnew.network.Page2bewilderbeastButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2bewilderbeastMenu;

public class Page2bewilderbeastScreen extends AbstractContainerScreen<Page2bewilderbeastMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page2bewilderbeastScreen(Page2bewilderbeastMenu container, Inventory inventory, Component c) {
		super(container, inventory, c);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same 320 and 200 reappear as draw and texture sizes in m_7286_, and the button
		// offsets stay inside them: close at 299 plus 16 pixels ends at 315, and back and next at
		// 177 and 176 plus 16 end by 193.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2bewilderbeast.png");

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
		// The page texture is drawn first and newpage2.png second, at the same origin and size, so
		// the second image lies on top; swapping the two draws changes which one shows.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true so the key is
		// consumed; any other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Headings sit at x 24 and 186 with entries a few pixels to the left and lower down, e.g.
		// the food heading at y 15 and its label_raw_codsalmon entry at y 38; a key with no
		// translation shows as the key text itself.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_condition_immunities"), 186, 38, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_dragon_root"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2bewilderbeast.label_refined_dragon_root"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton reads the 16-by-32 image as two stacked 16-pixel frames; the 16 before the
		// ResourceLocation is the vertical step to the second frame.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			// Id 0 goes to the server first, then the same handler runs at once with the local
			// player, so the action happens on both sides; back and next use ids 1 and 2 the same
			// way.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2bewilderbeastButtonMessage(0, x, y, z));
			Page2bewilderbeastButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2bewilderbeastButtonMessage(1, x, y, z));
			Page2bewilderbeastButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 176, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2bewilderbeastButtonMessage(2, x, y, z));
			Page2bewilderbeastButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
