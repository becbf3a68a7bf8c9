/*
 * Shows a fixed page of songwing facts in a 320 by 200 container screen, built the same way as the
 * other page screen: the menu supplies world, position and player, m_7286_ layers textures and
 * three icons, and m_7027_ writes translated labels. The close and back buttons each send a
 * Page2SongwingButtonMessage with index 0 or 1 and the stored x, y, z to the server, and call
 * Page2SongwingButtonMessage.handleButtonAction locally with the same values. Nothing in the
 * drawing depends on menu contents; all positions and keys are constants.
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
import net.solberel.bookofdragonsnew.network.Page2SongwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2SongwingMenu;

public class Page2SongwingScreen extends AbstractContainerScreen<Page2SongwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The block position taken from the menu, forwarded as is by both button handlers.
	 */
	private final int x, y, z;
	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	/**
	 * The size set here, 320 by 200, must agree with the full-page draws in m_7286_ and with the
	 * button offsets in m_7856_.
	 */
	public Page2SongwingScreen(Page2SongwingMenu container, Inventory inventory, Component text) {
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
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * This page-specific image is drawn first; the shared newpage2.png is drawn over it at the
	 * same origin and size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_songwing.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters for layering: m_7333_ comes first, the superclass pass with the page and
		// labels comes next, and m_7025_ comes last.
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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0F, 0F, 320, 200, 320, 200);
		
		// Three 16 by 16 icons: scales at (203, 33) beside the label at y 38, and the blood bottle
		// at (199, 161) and scales at (204, 145) beside the death-drop labels at 166 and 150.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/songwing_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 33, 0F, 0F, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 199, this.f_97736_ + 161, 0F, 0F, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/songwing_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 145, 0F, 0F, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();

			return true;
		}

		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Only the label positions are relative to the page; the left column holds headings at x
		// 24 and entries at x 23, and the right column holds headings at x 186 and entries at x
		// 183.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_death_drops"), 186, 134, -65536);
		// Entries share the colour -12829636 and step down in 16-pixel rows, e.g. 150 and 166
		// under the breeding heading at 134.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_night_vision_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_honeycomb"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_sagefruit"), 23, 166, -12829636);
		// The right column has one brush-drop row at 38 and two death-drop rows at 150 and 166,
		// each matching an icon drawn in m_7286_.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_songwing.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button is 16 by 16 at (299, 8) and uses a 16 by 32 texture whose second frame
		// lies 16 pixels below the first.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page2SongwingScreen.this.x;
			int y = Page2SongwingScreen.this.y;
			// Index 0 identifies the close button both in the server message and in the local
			// handleButtonAction call.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SongwingButtonMessage(0, x, y, z));
			Page2SongwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);

		// The back button is at (6, 177) and sends index 1 through the same two calls.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page2SongwingScreen.this.x;
			int y = Page2SongwingScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SongwingButtonMessage(1, x, y, z));
			Page2SongwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
