/*
 * Shows one fixed book page as a container screen. When built it copies the menu's position and
 * player. Each frame it draws two 320 by 200 images at the same offset and writes translated
 * labels at fixed offsets. It also adds three image buttons, and each one sends its index (0, 1 or
 * 2) with the position to the server and runs the same handler on the client straight away, so the
 * action happens on both sides.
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
import net.solberel.bookofdragonsnew.network.Page1HushboggleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1HushboggleMenu;

public class Page1HushboggleScreen extends AbstractContainerScreen<Page1HushboggleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Position copied from the menu at construction; every button passes it unchanged to both the
	 * server message and the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to the local handleButtonAction call as the acting entity.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close, imagebutton_back, imagebutton_next;

	public Page1HushboggleScreen(Page1HushboggleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 by 200 is the size used for both background images, so each blit covers the whole
		// panel with no scaling.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Page image drawn first; the shared newpage1 image is drawn over it in the same area.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_hushboggle.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// The texture size passed equals the drawn size, f_97726_ by f_97727_, so the whole image
		// is drawn once at 1:1 at the same f_97735_, f_97736_ offset the buttons use.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the page image at the same offset and size, so it lands on top of it;
		// swapping the two blits would swap which image covers the other.
		RenderSystem.m_157456_(0,new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and consumed by returning true, so super never sees it; any
		// other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names sit in a column at x 24 and their values at x 51 or 60 on the same y (102,
		// 118, 134, 150, 166), so a row moved in one column must move in the other; the shown text
		// comes from each translation key.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_hushboggle"), 13, 14, -16751002);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_70_35_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_3_15_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_5_25_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_018"), 60, 166, -12829636);
		// Biome lines stack at x 183, 16 pixels apart (38, then 54).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_windsweptgravellyhills"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_hushboggle.label_snowy_slopes"), 183, 54, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 16 by 16 button at 299, 8 from the panel offset; its texture starts at (0, 0) in a 16 by
		// 32 image, with the hovered state 16 pixels lower.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;

					// The server message and the local call carry the same index and position; 0
					// is the button stored in imagebutton_close, 1 back, 2 next.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1HushboggleButtonMessage(0, x, y, z));
					Page1HushboggleButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Back and next sit at y offset 177, so 177 plus the 16-pixel height ends at 193, inside
		// the 200-high panel.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;

					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1HushboggleButtonMessage(1, x, y, z));
					Page1HushboggleButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;

					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1HushboggleButtonMessage(2, x, y, z));
					Page1HushboggleButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
