/*
 * Shows the flightmare stats page as a 320 by 200 panel that layers two textures, then prints
 * translated stat and biome labels and offers three image buttons. Level, block coordinates and
 * player are copied from the Page1flightmareMenu at construction, and each button callback uses
 * those copies. A press sends a Page1flightmareButtonMessage with id 0 for close, 1 for back or 2
 * for next, plus the coordinates, to the server. It then passes the same values to
 * Page1flightmareButtonMessage.handleButtonAction locally. Key code 256 is caught before the
 * superclass can handle it.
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
import net.solberel.bookofdragonsnew.network.Page1flightmareButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1flightmareMenu;

public class Page1flightmareScreen extends AbstractContainerScreen<Page1flightmareMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The flag is true only inside updateMenuState, between its two assignments, and reads false
	 * at every other time.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1flightmareScreen(Page1flightmareMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Taken once from the menu, so the buttons keep sending these coordinates and this player
		// for the life of the screen.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size here drives both texture draws in m_7286_ and bounds the button positions
		// in m_7856_.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1flightmare.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: m_7333_ first, the superclass pass next, m_7025_ last, so each
		// later step draws over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// page_1flightmare.png is drawn across the full 320 by 200 area, with texture size equal
		// to draw size so nothing is scaled.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// newpage1.png is drawn after it at the identical origin and size, covering the page
		// texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Called once, after both images, so the earlier state applies to each draw.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// On key code 256 the method returns true and the superclass never sees the key; all other
		// codes go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Heading column sits at x 24; only the heading at 13, 14 uses a color that differs from
		// the dramillion page.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_flightmare"), 13, 14, -16711681);
		// Each value shares one color and sits on its heading's row; the hp value starts at x 51,
		// and the rest start at x 60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_80_40_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_2_1_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_02"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_017"), 60, 166, -12829636);
		// This page lists two biomes, at y 38 and 54, 16 apart in the column at x 183.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_river"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1flightmare.label_frozenriver"), 183, 54, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// With origin offsets 299 and 8 and size 16, close occupies 299 to 315 by 8 to 24, clear
		// of the 320-pixel right edge.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Sent to the server before the local call, so the server receives the id even if the
			// local handler fails.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1flightmareButtonMessage(0, x, y, z));
			Page1flightmareButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back sits at 6 to 22 across and next, below, at 298 to 314, both spanning 177 to 193
		// down; the 16 by 32 texture provides a second frame 16 pixels lower.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1flightmareButtonMessage(1, x, y, z));
			Page1flightmareButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1flightmareButtonMessage(2, x, y, z));
			Page1flightmareButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		// Every button must be handed to m_142416_ once it is built; without that call it is only
		// held in the field.
		this.m_142416_(imagebutton_next);
	}
}
