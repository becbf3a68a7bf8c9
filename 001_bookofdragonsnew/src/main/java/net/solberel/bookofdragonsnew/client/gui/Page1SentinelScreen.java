/*
 * Shows a 320 by 200 book page with a dragon's stats and biomes as a container screen, reading
 * position and player from the menu it is built with. Two full-size background textures are drawn,
 * the second over the first. Translated labels are placed at fixed offsets in a stats column and a
 * biome column. Three image buttons send an id plus the stored position to the server and hand the
 * same id to the message class's handler locally. Escape is intercepted ahead of the superclass.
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
import net.solberel.bookofdragonsnew.network.Page1SentinelButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SentinelMenu;

public class Page1SentinelScreen extends AbstractContainerScreen<Page1SentinelMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu at construction; the button handlers send these stored values rather
	 * than any later position.
	 */
	private final int x, y, z;
	private final Player entity;

	public Page1SentinelScreen(Page1SentinelMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 320 by 200 values match the fixed size used for the second background texture, so
		// both layers line up exactly.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	/**
	 * One shared location for all instances, unlike the second texture, which is looked up by a
	 * new location on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_sentinel.png");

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
		// Drawn before the next texture at the same origin and size, so the later one covers this
		// one wherever it is not transparent.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Keys other than Escape go to the superclass unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Headings sit at x 24 with rows 16 apart from 102 to 166 and a final one at 178; each
		// uses its own color value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_biomes"), 222, 14, -16724941);
		// The title is drawn at 13, 14 near the top-left corner; here it comes before the values,
		// and order among these calls does not change placement.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_sentinel"), 13, 14, -13395712);
		// Values share their heading's y to sit on the same row, starting at x 51 for the first
		// and 60 for the rest, all in one shared color value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_120_60_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_13_65_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_6_3_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_035"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_01"), 60, 166, -12829636);
		// Three biome names step down by 16 from y 38 at x 183, under the biome heading at 222,
		// 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_lushcaves"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_jungle"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sentinel.label_sparsejungle"), 183, 70, -12829636);

	}

	private boolean menuStateUpdateActive = false;

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Button positions are offsets from the screen origin fields as they stand when this runs.
		// Each texture is 16 by 32, and with the 16-pixel step ImageButton shows its lower frame
		// on hover.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x, y = this.y;
			// Server and local handler receive the same id, 0, so both sides treat the press as
			// the close button.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SentinelButtonMessage(0, x, y, z));
			Page1SentinelButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);

		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x, y = this.y;
			// Id 1 is the back button at the bottom-left corner.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SentinelButtonMessage(1, x, y, z));
			Page1SentinelButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);

		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x, y = this.y;
			// Id 2 is the next button at the bottom-right corner.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SentinelButtonMessage(2, x, y, z));
			Page1SentinelButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;
}
