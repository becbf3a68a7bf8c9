/*
 * Shows a 320 by 200 book page with a dragon's stats and biomes as a container screen, taking its
 * position and player from the menu passed to the constructor. The background draws two full-size
 * textures, one over the other. Labels are translated text drawn at fixed offsets in two columns.
 * Three image buttons each send a numeric id with the stored position to the server and then pass
 * the same id to the message class's handler on this side. Escape is caught before the superclass
 * sees the key.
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
import net.solberel.bookofdragonsnew.network.Page1ScuttleclawButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1ScuttleclawMenu;

public class Page1ScuttleclawScreen extends AbstractContainerScreen<Page1ScuttleclawMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once, so every button press sends the position the menu was opened
	 * with, not anything recomputed later.
	 */
	private final int x, y, z;
	private final Player entity;

	public Page1ScuttleclawScreen(Page1ScuttleclawMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320 by 200 set here equals the fixed size the second background texture is drawn
		// with, so both layers cover the same area from the same corner.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	/**
	 * Created once and shared by all instances, while the second background location is built anew
	 * on each draw call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_scuttleclaw.png");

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
		// The page texture is drawn first and the next one second at the same origin and size, so
		// the later texture lies over it wherever it is not transparent.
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
		// Every other key falls through to the superclass, so its default key handling is kept.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat headings form a column at x 24 whose rows step down by 16 from 102 to 166, with the
		// last at 178; each heading has its own color value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_biomes"), 222, 14, -16724941);
		// Each value reuses its heading's y so the two line up on one row; the first starts at x
		// 51 and the rest at 60, and all values share one color value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_50_25_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_3_15_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_014"), 60, 166, -12829636);
		// Biome names form a column at x 183 stepping by 16 from y 38, below the biome heading
		// drawn at 222, 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_grove"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_snowyplains"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_snowyslopes"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_snowybeach"), 183, 86, -12829636);
		// The title sits near the top-left corner at 13, 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_scuttleclaw.label_scuttleclaw"), 13, 14, -10092442);

	}

	private boolean menuStateUpdateActive = false;

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Offsets are added to the screen's origin fields when this runs, placing close at 299, 8
		// on the 320-wide page. Each texture is 16 wide and 32 tall, and with the 16-pixel step
		// ImageButton shows the lower 16 by 16 frame on hover.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x, y = this.y;
			// The same id goes to the server and to the local handler, so both sides act on the
			// same button; changing one call without the other splits them.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ScuttleclawButtonMessage(0, x, y, z));
			Page1ScuttleclawButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);

		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x, y = this.y;
			// Id 1 marks the back button in the bottom-left corner.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ScuttleclawButtonMessage(1, x, y, z));
			Page1ScuttleclawButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);

		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x, y = this.y;
			// Id 2 marks the next button in the bottom-right corner, one pixel left of the close
			// button's column.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ScuttleclawButtonMessage(2, x, y, z));
			Page1ScuttleclawButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;
}
