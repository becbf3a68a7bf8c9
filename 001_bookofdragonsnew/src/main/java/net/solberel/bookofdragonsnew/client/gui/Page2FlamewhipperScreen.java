/*
 * Shows a fixed 320 by 200 book page as a container screen. It draws a page texture, a second
 * full-size page image and four 16-pixel item icons, then overlays translated labels. Block
 * position and player come from the menu at construction and are read again only in the two button
 * handlers. Those handlers send action 0 (close) or 1 (back) to the server and run the same action
 * on the client.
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
import net.solberel.bookofdragonsnew.network.Page2FlamewhipperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2FlamewhipperMenu;

/**
 * Has the same fields, page size, key handling and button layout as Page2FirewormScreen; it
 * differs only in textures, icons, label keys and the message class it sends.
 */
public class Page2FlamewhipperScreen extends AbstractContainerScreen<Page2FlamewhipperMenu>implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered in updateMenuState with nothing between, so it reads false once that
	 * method returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2FlamewhipperScreen(Page2FlamewhipperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as the draw size of the page texture in m_7286_, giving a 320 by 200 page measured
		// from f_97735_, f_97736_.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Shared by all instances; the other ResourceLocation objects in m_7286_ are created afresh on
	 * every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_flamewhipper.png");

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
		// Each m_157456_(0, ...) binds the texture for the very next m_93133_, so a bind and its
		// draw must stay together, and later draws paint over earlier ones.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Icon x offsets vary between 199 and 201 instead of sharing one column. Each 16-pixel
		// icon sits in its own vertical band (177 to 192, 161 to 176, 145 to 160, 33 to 48), so
		// their drawing order does not change the result.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/venom_gland.png"));
		this.m_93133_(ms, this.f_97735_ + 199, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/flame_whipper_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/flame_whipper_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 199, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 returns true here without reaching the superclass; any other code is passed
		// on to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Headings sit at x 24 and 186 and y 15, 87 and 134, relative to the page origin, each
		// with its own final int.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_death_drops"), 186, 134, -65536);
		// Item rows share -12829636. The left column has no entry at y 54 here, and the right
		// column lines up at 38, 150 and 166, with the extra row at 178 drawn at x 184, one pixel
		// right of the others.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_bring_hp_to_25"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_flamewhipper.label_1"), 184, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button sits at (299, 8) and the back button at (6, 177), offsets from f_97735_
		// and f_97736_ as read when this runs. The 16 by 32 image with a 16-pixel step supplies a
		// second row for the alternate state.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y are taken into locals and z is read from the field, all carrying the menu
			// values copied in the constructor.
			int x = this.x;
			int y = this.y;
			// Send button click to server
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2FlamewhipperButtonMessage(0, x, y, z));
			// Execute locally as well
			Page2FlamewhipperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Same shape as the close handler, but it sends action number 1 and uses the back image.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Send button click to server
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2FlamewhipperButtonMessage(1, x, y, z));
			// Execute locally as well
			Page2FlamewhipperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
