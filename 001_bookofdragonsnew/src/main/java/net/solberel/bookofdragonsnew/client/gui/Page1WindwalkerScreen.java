/*
 * Shows a fixed 320 by 200 book page for a container menu, copying the menu's world, block
 * position and player into final fields when built. Drawing happens in layers: two full-page
 * textures and a 50 by 50 picture, then translated text labels laid out as a stats column, its
 * values and a biome list. The three image buttons added in m_7856_ each pass a button id of 0, 1
 * or 2 with the menu's x, y and z both to the server through the mod's packet handler and to
 * Page1WindwalkerButtonMessage.handleButtonAction on this side. Each press is therefore handed to
 * both places.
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
import net.solberel.bookofdragonsnew.network.Page1WindwalkerButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1WindwalkerMenu;

/**
 * Position and player come from the menu and stay fixed for the screen's life, so every button
 * message names the same block and player.
 */
public class Page1WindwalkerScreen extends AbstractContainerScreen<Page1WindwalkerMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1WindwalkerScreen(Page1WindwalkerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 320 and 200 values are reused as both the drawn size and the texture size in the
		// first draw of m_7286_. The button offsets fit inside them: 299 + 16 = 315 across and 177
		// + 16 = 193 down.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first, so it lies under newpage1.png, which covers the same 320 by 200 area from the
	 * same origin.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_windwalker.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_7333_ runs before the superclass pass, and m_7025_ runs last, so
		// what it draws lies above everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1F, 1F, 1F, 1F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn at the same origin and size as the first layer, so any opaque part of it hides the
		// page texture beneath.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// The picture spans 56 to 106 across and 36 to 86 down from the page origin, and is drawn
		// after both page layers so it sits on top of them.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/windwalkerpix.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any key other than 256 falls through to the superclass handler unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Headings sit in a column at x 24, with rows 16 apart from 102 to 166. Each key is looked
		// up in the language file at draw time, so a missing entry shows the raw key.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_biomes"), 222, 14, -16724941);
		// Values line up with the heading rows: the hearts value starts at x 51 and the others at
		// x 60, all in one colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_85_425_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_02"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_021"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_7"), 60, 179, -12829636);
		// Biome names form a list at x 183, 16 apart from row 38, below the biomes heading at 222,
		// 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_beach"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_snowybeach"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_windwalker.label_stonyshore"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 32 atlas holds two 16-pixel states stacked vertically, picked by the y offset
		// of 16. The close button sits at 299, 8 from the page origin.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// Local x and y copy the fields, while z is read from the field directly.
					// Every press both sends the message and calls handleButtonAction locally,
					// with 0 as the close id.
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1WindwalkerButtonMessage(0, x, y, z));
					Page1WindwalkerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button fields stay null until m_7856_ has run.
		this.m_142416_(imagebutton_close);
		// Back uses id 1 at the bottom left, 6, 177.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1WindwalkerButtonMessage(1, x, y, z));
					Page1WindwalkerButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// Next uses id 2 at 298, 177, the mirror of back on the right edge.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1WindwalkerButtonMessage(2, x, y, z));
					Page1WindwalkerButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
