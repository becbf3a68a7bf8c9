/*
 * Shows one fixed 320 by 200 book page: three layered textures, translated labels for stats and
 * six biomes, and three image buttons. The constructor copies the world, block position and player
 * from the Page1foreverwingMenu it is opened on. Each button click uses that copied state to send
 * a Page1foreverwingButtonMessage to the server and to call
 * Page1foreverwingButtonMessage.handleButtonAction locally with identical arguments.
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
import net.solberel.bookofdragonsnew.network.Page1foreverwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1foreverwingMenu;

public class Page1foreverwingScreen extends AbstractContainerScreen<Page1foreverwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Final copies taken in the constructor. Later clicks always carry the position the screen
	 * opened with, whatever the menu holds afterwards.
	 */
	private final int x, y, z;
	/**
	 * Player handed to the local handleButtonAction call on every click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1foreverwingScreen(Page1foreverwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 and 200 become the size of the first layer drawn in m_7286_. The newpage1 layer
		// hardcodes the same 320 by 200, so the two must be changed together to stay aligned.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1foreverwing.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Fixed order on every call: m_7333_ with only the pose stack, then the superclass call,
		// then m_7025_ with the mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Slot 0 is set immediately before each draw, and each later draw goes on top. The
		// foreverwindpix picture is drawn last, so it covers both full-page layers.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/foreverwindpix.png"));
		// Drawn 56 right and 36 down from f_97735_/f_97736_. The region size equals the texture
		// size, 50 by 50, so the image is not scaled.
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Only key code 256 is taken here: it calls m_6915_ on f_91074_ and returns true without
		// passing the key on. Any other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These coordinates omit f_97735_ and f_97736_, unlike m_7286_ and m_7856_. Stat labels
		// run down x 24 at y 102, 118, 134, 150 and 166, 16 apart, then 178, only 12 lower.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_biomes"), 222, 14, -16724941);
		// The title sits at 13, 14 on the same row as the biomes heading at 222, 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_bewilderbeast"), 13, 14, -16751104);
		// Values share the y of their stat labels. The hp value starts at x 51, and the other four
		// start at 60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_810_405_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_25_125_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_237"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_0"), 60, 166, -12829636);
		// Six biome names stack at x 183 from y 38 in steps of 16, so the last one lands at 38 + 5
		// × 16 = 118.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_deepcoldocean"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_deepfrozenocean"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_flowerforest"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_oldgrowthsprucetaiga"), 183, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_snowytaiga"), 183, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1foreverwing.label_birchforest"), 183, 118, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Created here, after super, and positioned from f_97735_/f_97736_. Close at 299, 8 spans
		// x 299 to 315 inside the 320 width. A 16 by 32 texture with a step of 16 gives two
		// stacked 16 by 16 images per button.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y are read into locals and z is used from the field directly. All three are
			// final, so every click of this button sends the same values.
			int i = Page1foreverwingScreen.this.x, j = Page1foreverwingScreen.this.y;
			// The index 0, 1 or 2 is the only part of the message that differs between close, back
			// and next. Server and client get the same index and position.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1foreverwingButtonMessage(0, i, j, z));
			Page1foreverwingButtonMessage.handleButtonAction(entity, 0, i, j, z);
		});
		this.m_142416_(this.imagebutton_close);
		// Back at x 6 and next at x 298 share y 177, so both end at 193, inside the 200 height.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int i = Page1foreverwingScreen.this.x, j = Page1foreverwingScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1foreverwingButtonMessage(1, i, j, z));
			Page1foreverwingButtonMessage.handleButtonAction(entity, 1, i, j, z);
		});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int i = Page1foreverwingScreen.this.x, j = Page1foreverwingScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1foreverwingButtonMessage(2, i, j, z));
			Page1foreverwingButtonMessage.handleButtonAction(entity, 2, i, j, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
