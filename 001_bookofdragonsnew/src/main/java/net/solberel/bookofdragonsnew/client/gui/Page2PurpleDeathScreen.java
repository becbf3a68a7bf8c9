/*
 * Shows the second 320 by 200 book page for the purple death entry, drawing a page texture and the
 * shared newpage2 frame with no portrait. m_7027_ writes translated headings for taming food,
 * taming requirements and condition immunities, each followed by its item lines. Close, back and
 * next buttons each send their numeric id and the menu's x, y, z both to the server through
 * PACKET_HANDLER and to handleButtonAction on the client.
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
import net.solberel.bookofdragonsnew.network.Page2PurpleDeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2PurpleDeathMenu;

public class Page2PurpleDeathScreen extends AbstractContainerScreen<Page2PurpleDeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These values and entity are copied once from the menu and only forwarded by the button
	 * handlers.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * All three are recreated on each m_7856_ run at fixed offsets from f_97735_ and f_97736_.
	 */
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page2PurpleDeathScreen(Page2PurpleDeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these back as both the drawn size and the texture size of the page layer.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}
	/**
	 * This location is built once per class, while newpage2 gets a new location each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_purple_death.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ comes before super and m_7025_ after it, so super's drawing sits between the
		// two.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// This setup precedes both texture switches, so both draws below use it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The frame covers the same 320 by 200 area at offset 0, 0 and is drawn after the page
		// texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// This runs once, after the second draw.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps super from handling the key, and all other key codes fall
			// through to super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Positions are relative to the page corner, with no f_97735_ or f_97736_ added. The food
		// heading at y 15 and the requirements heading at y 87 share x 24, and each heading gets
		// its own colour.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_taming_food"), 24, 15, -10066432);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_taming_requirements"), 24, 87, -3407872);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_condition_immunities"), 185, 38, -13395712);
		// Item lines share one colour and sit at x 23, about one line below their heading:
		// porkchop at y 38 and held-item rule at y 102.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_raw_porkchop"), 23, 38, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_no_weaponstools_held"), 23, 102, -12829636);
		// The dragon root lines sit at x 183 under the immunities heading at 185, 38, at y 54 and
		// 70.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_dragon_root"), 183, 54, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_purple_death.label_refined_dragon_root"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Super runs first, and the buttons are then built from f_97735_ and f_97736_ as they
		// stand after that call.
		super.m_7856_();
		// Close spans x 299 to 315 near the top right. Its 16 by 32 texture gives a hover image in
		// the lower half, picked by the 16 offset.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 goes to the server, and the same arguments reach handleButtonAction on this
			// side.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2PurpleDeathButtonMessage(0, x, y, z));
			Page2PurpleDeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back sits bottom left and ends at y 193 on the 200 high page. It sends id 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2PurpleDeathButtonMessage(1, x, y, z));
			Page2PurpleDeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Next mirrors back at x 298 and sends id 2.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2PurpleDeathButtonMessage(2, x, y, z));
			Page2PurpleDeathButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}

}
