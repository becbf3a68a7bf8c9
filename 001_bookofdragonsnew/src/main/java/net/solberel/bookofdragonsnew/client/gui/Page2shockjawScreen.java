/*
 * Renders a 320 by 200 book page for the shockjaw within a container screen. m_7286_ binds the
 * page texture, a second full-size page image and three 16 by 16 icons, placing each at a fixed
 * offset from f_97735_ and f_97736_, while m_7027_ writes translated headings and entries in two
 * columns. Button setup in m_7856_ makes a close and a back button that send a
 * Page2shockjawButtonMessage with ids 0 and 1 plus the menu's coordinates to the server, then call
 * the same handler locally.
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
import net.solberel.bookofdragonsnew.network.Page2shockjawButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2shockjawMenu;

public class Page2shockjawScreen extends AbstractContainerScreen<Page2shockjawMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu in the constructor and sent unchanged with each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	/**
	 * Copies state from the menu and sets f_97726_ and f_97727_ to 320 and 200, which m_7286_ then
	 * reuses as both the drawn size and the texture size of the first page texture.
	 */
	public Page2shockjawScreen(Page2shockjawMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag goes up and straight back down, leaving it false on return; elementType, name
		// and elementState are not used.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2shockjaw.png");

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

		// Every bind on slot 0 replaces the last, so each m_93133_ call draws with the texture
		// bound right before it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Only three icons here: scales at y 33 and 145, and the bottle at 161, one pixel further
		// left at x 201. Each is 16 by 16 with a matching texture size, so the image is drawn
		// whole.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/shockjaw_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/shockjaw_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Any key other than 256 is passed to super.m_7933_; returning true here stops it from
			// going further.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Text positions omit the f_97735_ and f_97736_ offsets used for textures. Headings use x
		// 24 and 186 with y 15, 87 and 134, each in its own colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_death_drops"), 186, 134, -65536);


		// Left-column entries share one colour at x 23, two below the taming food heading at y 38
		// and 54.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_raw_codsalmon"), 23, 38, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_tropical_fish"), 23, 54, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_bring_hp_to_25"), 23, 102, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_suspicious_stew"), 23, 150, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_sagefruit"), 23, 166, -12829636);

		// The right-column entry at y 38 lines up with the scales icon at 33, and those at 150 and
		// 166 with the icons at 145 and 161.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_13"), 183, 38, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_blue_oleander"), 183, 102, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_35"), 183, 150, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2shockjaw.label_12"), 183, 166, -12829636);

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close at 299 + 16 = 315 fits inside 320. The 16 by 32 texture with a v step of 16 holds
		// two 16-pixel frames. The click sends id 0 to the server before calling
		// handleButtonAction locally with the same values.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page2shockjawScreen.this.x;
			int y = Page2shockjawScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2shockjawButtonMessage(0, x, y, z));
			Page2shockjawButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back at 6,177 ends at 193, inside the 200 height, and follows the same order with id 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page2shockjawScreen.this.x;
			int y = Page2shockjawScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2shockjawButtonMessage(1, x, y, z));
			Page2shockjawButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
