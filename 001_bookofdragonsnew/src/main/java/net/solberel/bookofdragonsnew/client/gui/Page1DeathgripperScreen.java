/*
 * Shows one page of a dragon book as a container screen: a 320 by 200 panel with layered artwork,
 * translated stat and biome labels, and three image buttons. The constructor copies the
 * coordinates and player from the Page1DeathgripperMenu, and they stay final for the life of the
 * screen. A button click sends a Page1DeathgripperButtonMessage to the server and also runs that
 * message's handleButtonAction on the client. Each click carries a button id of 0, 1 or 2 and the
 * stored coordinates. Escape is handled here before the superclass sees it.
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
import net.solberel.bookofdragonsnew.network.Page1DeathgripperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1DeathgripperMenu;

public class Page1DeathgripperScreen extends AbstractContainerScreen<Page1DeathgripperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1DeathgripperScreen(Page1DeathgripperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are set to 320 and 200. The first background draw reads them as
		// its size, which matches the 320 by 200 overlay drawn after it.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_deathgripper.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws first, so its output lies under everything super paints. The
		// call after super runs last and lands on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// State set by these first calls stays in force for all three texture draws below. Each
		// m_157456_ call replaces texture slot 0 before the draw that uses it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Layers are painted in order at the panel origin, so this full-size layer covers the page
		// texture wherever it is opaque.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/deathgripperpix.png"));
		// The 50 by 50 picture at offset 56, 36 spans x 56 to 106 and y 36 to 86 inside the panel.
		// It is drawn last, after both full-size layers.
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the book
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes the key so the superclass handler never gets it. Any other
			// key falls through below.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_ or f_97736_ offset, unlike the textures and buttons.
		// Stat names sit at x 24 on rows 16 apart from 102 to 166, with one more at 178. Their
		// values sit on the same rows at x 60 (51 for the first).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_deathgripper"), 13, 14, -10092544);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_70_35_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_5_25_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_017"), 60, 166, -12829636);
		// Biome entries step down 16 pixels from y 38 in a column at x 183, below the heading
		// drawn at 222, 14.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_bamboojungle"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_sparsejungle"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deathgripper.label_swamp"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// super runs first. Then each button's place is computed from the panel origin as it
		// stands now. For example, close starts at f_97735_ + 299 and, being 16 wide, ends at 315
		// inside the 320-wide panel.
		super.m_7856_();
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// These locals hold the same values as the fields; z is read from the field directly.
			int x = this.x;
			int y = this.y;
			// The server call and the local handleButtonAction call run the same action id on both
			// sides: 0 here, 1 for back, 2 for next.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1DeathgripperButtonMessage(0, x, y, z));
			Page1DeathgripperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back and next sit at y 177, so their 16-pixel height reaches 193 of the panel's 200.
		// Next, at x 298, ends at 314.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1DeathgripperButtonMessage(1, x, y, z));
			Page1DeathgripperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1DeathgripperButtonMessage(2, x, y, z));
			Page1DeathgripperButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
