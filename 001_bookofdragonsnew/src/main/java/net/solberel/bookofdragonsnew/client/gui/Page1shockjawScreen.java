/*
 * Shows one 320 by 200 book page for the shockjaw entry. The constructor copies the world, x, y, z
 * and player out of the menu. m_7286_ layers a page texture, the shared newpage1 frame and a
 * portrait, and m_7027_ writes the translated title, stat and biome lines. m_7856_ adds close,
 * back and next image buttons, and each click sends its numeric id with the stored position to the
 * server through PACKET_HANDLER and also passes it to handleButtonAction on this side.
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
import net.solberel.bookofdragonsnew.network.Page1shockjawButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1shockjawMenu;

public class Page1shockjawScreen extends AbstractContainerScreen<Page1shockjawMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * x, y, z and entity are read nowhere but the button handlers, which forward them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * These are rebuilt on each m_7856_ run at fixed offsets from f_97735_ and f_97736_.
	 */
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1shockjawScreen(Page1shockjawMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these two values as both the region and the texture size of its first
		// draw.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * This location is created once per class, while the other two textures get new locations on
	 * every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1shockjaw.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ after it, so the order places super's drawing
		// between them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These calls precede every texture switch, so the three draws below share their setup.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This shared frame covers the whole 320 by 200 area from offset 0, 0 and is drawn after
		// the page texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/shockjaw_100x100.png"));
		// Although the file is named 100x100, the call gives 50, 50 as both region and texture
		// size. The portrait covers x 57 to 107 and y 37 to 87, one pixel right and down from
		// where the purple death page puts its portrait.
		this.m_93133_(ms, this.f_97735_ + 57, this.f_97736_ + 37, 0, 0, 50, 50, 50, 50);

		// This is reached only after all three draws.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops super from seeing this key, and any other key code is handed to
			// super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike the draws and buttons.
		// Stat names stay at x 24 in rows 16 apart from y 102 to 166, with the last row at 178.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_stats"), 24, 76, -16777114);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_hp"), 24, 102, -65536);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_prot"), 24, 118, -10066330);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_dmg"), 24, 134, -6724096);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_ws"), 24, 150, -13382656);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_fs"), 24, 166, -16724788);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_sw"), 24, 178, -16737844);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_biomes"), 222, 14, -16724941);
		// Values share one colour: the hp value starts at x 51 and the others at x 60, each on its
		// stat row.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_90_45_hearts"), 51, 102, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_2_1_icon"), 60, 118, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_6_3_hearts"), 60, 134, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_04"), 60, 150, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_019"), 60, 166, -12829636);
		// The three biome rows sit at x 183 under the heading at 222, 14, at y 38, 54 and 70.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_beach"), 183, 38, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_snowybeach"), 183, 54, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_stonyshore"), 183, 70, -12829636);
		// The title draws at 13, 14, and its place in this list does not affect position.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_shockjaw"), 13, 14, -16737844);
		// This is the value for the last stat row at y 178, written after the title.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1shockjaw.label_08"), 60, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		// Super runs first, and the buttons are then placed from f_97735_ and f_97736_ as they
		// stand afterwards.
		super.m_7856_();
		// The close button spans x 299 to 315 and y 8 to 24. Its 16 by 32 texture has a lower half
		// that the 16 offset selects on hover.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// The local x and y copy the fields, and z comes from the field itself.
			int x = this.x;
			int y = this.y;
			// Id 0 is both sent to the server and handed to handleButtonAction locally with the
			// same position.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1shockjawButtonMessage(0, x, y, z));
			Page1shockjawButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button sends id 1 from the bottom left corner, at 177 + 16 = 193 within the 200
		// high page.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1shockjawButtonMessage(1, x, y, z));
			Page1shockjawButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// The next button sits at y 176 here, one pixel above back's 177, and sends id 2.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 176, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1shockjawButtonMessage(2, x, y, z));
			Page1shockjawButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}

}
