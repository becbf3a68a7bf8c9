/*
 * Client-side page showing one dragon's picture, stats and biome list, with the same structure as
 * DragonsPageScreen. It takes the world, the x, y, z position and the player from
 * Page1BewilderbeastMenu. m_7286_ draws three textures, m_7027_ writes the labels, and m_7856_
 * adds three 16 by 16 buttons. Each button press sends Page1BewilderbeastButtonMessage with number
 * 0, 1 or 2 to the server and also runs handleButtonAction locally.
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
import net.solberel.bookofdragonsnew.network.Page1BewilderbeastButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1BewilderbeastMenu;

public class Page1BewilderbeastScreen extends AbstractContainerScreen<Page1BewilderbeastMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1BewilderbeastScreen(Page1BewilderbeastMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size used for the first background blit. It matches the hard-coded 320 by 200 of the
		// second texture, and the close button at x 299 plus 16 ends at 315.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first, so both later blits in m_7286_ paint over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_bewilderbeast.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Fixed order each frame: m_7333_ output lies underneath, then the base rendering, then
		// m_7025_ on top.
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
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Drawn last, so this 50 by 50 image at offset 56, 36 stays on top of both full-size
		// textures; it covers x 56 to 106 and y 36 to 86 of the panel.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/bewilder_beast.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Consumes the key after calling m_6915_ on the client player, so the base m_7933_
			// does not also handle it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names sit at x 24 with each value beside it on the same y, at x 51 or 60. The rows
		// step down by 16 from 102 to 166, then by 12 to 178. Each name has its own packed colour
		// int, and the values share one.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_sw"), 24, 178, -16737844);
		// Headings at y 14: the biomes heading at x 222 here and the dragon name at x 13 just
		// below.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_bewilderbeast"), 13, 14, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_810_405_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_25_125_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_237"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_0"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_3"), 60, 178, -12829636);
		// Biome labels at x 183 step down by 16 from y 38 to 118; the one at x 184 also uses a
		// different colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_deepcoldocean"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_deepfrozenocean"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_deepocean"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_valkas_sanctuary"), 184, 86, -16776961);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_deepfrozenocean1"), 183, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_bewilderbeast.label_icespikes"), 183, 118, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close button at the top-right, sending number 0. As with every button here, the message
		// goes to the server before the same handler runs locally.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1BewilderbeastButtonMessage(0, x, y, z));
				Page1BewilderbeastButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_close);
		// Back button in the bottom-left corner, sending number 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1BewilderbeastButtonMessage(1, x, y, z));
				Page1BewilderbeastButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_back);
		// Next button in the bottom-right corner at x 298, one pixel left of the close button
		// above it, sending number 2.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1BewilderbeastButtonMessage(2, x, y, z));
				Page1BewilderbeastButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_next);
	}
}
