/*
 * Renders a fixed 320 by 200 container screen made of layered images, translated text rows and two
 * image buttons. Position and player come from the menu in the constructor and are later sent with
 * each button press. m_7286_ lays down the images, m_7027_ the text, and m_7856_ creates the
 * buttons, which notify the server and then run the same handler on the client.
 */
package net.solberel.bookofdragonsnew.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModScreens;
import net.solberel.bookofdragonsnew.network.Page2WolfFangButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2WolfFangMenu;

public class Page2WolfFangScreen extends AbstractContainerScreen<Page2WolfFangMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered back to back in updateMenuState, so it holds false whenever that method
	 * is not running.
	 */
	private boolean menuStateUpdateActive = false;
	private net.minecraft.client.gui.components.ImageButton imagebutton_close;
	private net.minecraft.client.gui.components.ImageButton imagebutton_back;

	public Page2WolfFangScreen(Page2WolfFangMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as the full-size draw area by m_7286_. The second, shared image is fixed at 320 by
		// 200 and must stay in step with these values.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// None of the three arguments is used; the call ends with the flag back at false.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_wolf_fang.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// What m_7333_ draws ends up underneath the super call's drawing, and m_7025_ goes last so
		// it sits above both.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the page texture at the same origin and size, so it covers it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The bottle at y 161 sits exactly one 16-pixel icon below the scales at y 145. It is two
		// pixels left of them, at x 198 against x 200.
		this.m_93133_(ms, this.f_97735_ + 198, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/wolf_fang_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Consumes the key, so the super call never sees it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These positions are not shifted by f_97735_ or f_97736_, unlike every image in m_7286_.
		// Value rows use y 38, 102, 150 and 166, and the two right-hand rows at 147 and 164 sit
		// near the icons at 145 and 161.
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_taming_food")), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_taming_requirements")), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_breeding_food")), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_brush_drops")), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_condition_immunities")), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_death_drops")), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_na")), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_na1")), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_suspicious_stew")), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_sagefruit")), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_empty")), 188, 147, -12829636);
		this.f_96547_.m_92889_(ms, (new TranslatableComponent("gui.book_of_dragons_new.page_2_wolf_fang.label_empty1")), 188, 164, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close button: x 299 plus a width of 16 ends at 315 of the 320-pixel panel. The 16 by 32
		// texture with a 16-pixel step gives a second image for the hovered state.
		this.imagebutton_close = new net.minecraft.client.gui.components.ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// Id 0 marks this button to Page2WolfFangButtonMessage. The server is told
					// first, and then the client runs the same handler with its own player.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2WolfFangButtonMessage(0, x, y, z));
					Page2WolfFangButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// At y 177 the 16-high button ends at 193, within the 200-pixel panel. It is placed from
		// f_97735_ and f_97736_ as they stand after super.m_7856_().
		this.imagebutton_back = new net.minecraft.client.gui.components.ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2WolfFangButtonMessage(1, x, y, z));
					// Id 1 distinguishes this button; the handler gets no other hint of which
					// button fired.
					Page2WolfFangButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
