/*
 * Shows a 320 by 200 book page about the Galechaser as a container screen: stacked background
 * textures, fixed-position translatable labels for stats and biomes, and three 16-pixel image
 * buttons. The constructor copies the world, block position and player out of the
 * Page1GalechaserMenu it wraps. Each button press does two things with the same event type and
 * coordinates. It sends a Page1GalechaserButtonMessage to the server through
 * BookOfDragonsNewMod.PACKET_HANDLER, and it calls Page1GalechaserButtonMessage.handleButtonAction
 * directly on this side.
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
import net.solberel.bookofdragonsnew.network.Page1GalechaserButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1GalechaserMenu;

public class Page1GalechaserScreen extends AbstractContainerScreen<Page1GalechaserMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu. It never changes after construction and is passed
	 * unchanged into every button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction when a button is pressed.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1GalechaserScreen(Page1GalechaserMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page size 320 by 200. m_7286_ reads these two fields for the first texture draw, while
		// its second draw hard-codes the same numbers, so changing one without the other makes the
		// layers mismatch.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Galechaser-specific page texture, drawn first so the shared newpage1 texture lands over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_galechaser.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in a fixed order with the same pose stack and mouse position:
		// m_7333_ before the base implementation and m_7025_ after it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the page texture from the screen's offset origin. Because the constructor set
		// f_97726_ and f_97727_ to 320 and 200, this covers a 320 by 200 area from a texture of
		// that same size.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The shared newpage1 texture is bound and drawn second at the same origin and size, so it
		// sits on top of the Galechaser texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the base handler from also receiving key 256. Every other
			// key falls through to super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Left column layout: row names sit at x 24, starting at y 102 and stepping by 16 to y
		// 166, then the last row at 178 (only 12 lower). The title and biome headings share y 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_deathly_galeslash"), 13, 14, -16737844);
		// The health value starts at x 51, left of the x 60 used by the other values on rows 118
		// to 166.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_80_40_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_2_1_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_6_3_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_014"), 60, 166, -12829636);
		// Biome names form a column at x 183, stepping by 16 from y 38 to 70 under the heading at
		// 222, 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_icespikes"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_river"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_galechaser.label_frozenriver"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close button sits 299 right and 8 down from the same origin used for the textures, so it
		// stays aligned with the page. ImageButton reads a 16 by 16 image at u 0, v 0 from a 16 by
		// 32 atlas, with a second state 16 pixels lower.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// Event type 0 identifies this as the close button in the message and in
			// handleButtonAction.
			int _eventType = 0;
			int _x = x;
			int _y = y;
			int _z = z;
			// The message goes to the server first, then the same handler runs locally with
			// identical arguments, so both sides act on the same event type and position.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1GalechaserButtonMessage(_eventType, _x, _y, _z));
			Page1GalechaserButtonMessage.handleButtonAction(entity, _eventType, _x, _y, _z);
		});
		this.m_142416_(this.imagebutton_close);
		// Back button, bottom-left at offset 6, 177. Its event type is 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int _eventType = 1;
			int _x = x;
			int _y = y;
			int _z = z;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1GalechaserButtonMessage(_eventType, _x, _y, _z));
			Page1GalechaserButtonMessage.handleButtonAction(entity, _eventType, _x, _y, _z);
		});
		this.m_142416_(this.imagebutton_back);
		// Next button, bottom-right at offset 298, 177, one unit left of the close button's x. Its
		// event type is 2.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int _eventType = 2;
			int _x = x;
			int _y = y;
			int _z = z;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1GalechaserButtonMessage(_eventType, _x, _y, _z));
			Page1GalechaserButtonMessage.handleButtonAction(entity, _eventType, _x, _y, _z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
