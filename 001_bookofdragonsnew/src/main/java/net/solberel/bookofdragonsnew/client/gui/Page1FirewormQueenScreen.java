/*
 * Shows a 320 by 200 book page for another creature as a client screen bound to
 * Page1FirewormQueenMenu, copying the menu's world, position and player on construction. Drawing
 * stacks the page image, a full-size overlay and fixed translated stat and biome labels in that
 * order. The close, back and next buttons each send a Page1FirewormQueenButtonMessage with id 0, 1
 * or 2 to the server and then handle that id locally through its static handleButtonAction.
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
import net.solberel.bookofdragonsnew.network.Page1FirewormQueenButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1FirewormQueenMenu;

public class Page1FirewormQueenScreen extends AbstractContainerScreen<Page1FirewormQueenMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position from the menu, sent unchanged with every button press so server and client act on
	 * the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction when a button runs its action here.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1FirewormQueenScreen(Page1FirewormQueenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as the page image's draw size in m_7286_; it matches the literal 320 by 200 of the
		// overlay, so the two layers line up exactly.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_fireworm_queen.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ paints first, super draws over it, and m_7025_ comes last so it stays visible
		// above both.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The overlay rebinds the same slot 0, so this blit has to happen before that rebind or
		// the page image would never be drawn.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		// Same size and corner as the page image, drawn afterwards, so it covers it.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Kept after both blits so both images share the state set before the first bind.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true for key 256 stops super from handling it; any other key is passed on.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Coordinates take no f_97735_ or f_97736_ offset, unlike the buttons. Heading rows at x
		// 24 step by 16 from 102 to 166, then 12 to 178; values sit at x 60 (51 beside the first),
		// biomes at x 183 in rows 38, 54 and 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_fireworm"), 13, 14, -344826);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_10_5_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_2_1_heart"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_03"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_003"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_badlands"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_erodedbadlands"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_fireworm_queen.label_savanna"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Worked example: 299 plus 16 puts the right edge at 315 of 320; the 16 by 32 image holds
		// two button-height rows, the lower one at offset 16 used on hover.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page1FirewormQueenScreen.this.x;
			int y = Page1FirewormQueenScreen.this.y;
			// Sent before the local call, so the server receives id 0 even if the local action
			// changes the screen.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1FirewormQueenButtonMessage(0, x, y, z));
			Page1FirewormQueenButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back at 6 and next at 298, both at y 177, so they end at 193 within the 200 pixel
		// height.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page1FirewormQueenScreen.this.x;
			int y = Page1FirewormQueenScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1FirewormQueenButtonMessage(1, x, y, z));
			Page1FirewormQueenButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = Page1FirewormQueenScreen.this.x;
			int y = Page1FirewormQueenScreen.this.y;
			// Id 2 marks next; the handlers differ only in this id.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1FirewormQueenButtonMessage(2, x, y, z));
			Page1FirewormQueenButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
