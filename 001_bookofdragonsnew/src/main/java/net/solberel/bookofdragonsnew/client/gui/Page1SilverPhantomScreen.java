/*
 * Shows one 320 by 200 pixel book page about a creature as a container screen. The constructor
 * copies the block position and player from its menu. The background pass layers two page
 * textures, and the label pass writes translated stat and biome text. Init adds three image
 * buttons, and each click both sends a message carrying its button index and x, y, z to the server
 * and runs that message's handler locally at once.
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
import net.solberel.bookofdragonsnew.network.Page1SilverPhantomButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SilverPhantomMenu;

public class Page1SilverPhantomScreen extends AbstractContainerScreen<Page1SilverPhantomMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;

	/**
	 * Block position the menu was opened at; passed unchanged in every button message.
	 */
	private final int x, y, z;

	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	/**
	 * Width and height must be set here, before init runs, because the superclass centres the GUI
	 * from them: on a 480 by 270 scaled window the left edge becomes (480-320)/2 = 80 and the top
	 * (270-200)/2 = 35.
	 */
	public Page1SilverPhantomScreen(Page1SilverPhantomMenu container, Inventory inventory, Component text) {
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
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_silver_phantom.png");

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
		// Source size equals texture size, so the whole 320 by 200 image is drawn 1:1 at the GUI
		// origin with no scaling or tiling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The shared page frame is drawn second, so it covers the creature-specific page wherever
		// the frame is opaque.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_silver_phantom"), 13, 14, -16724788);
		// This first value starts at x 51, while the values below start at 60.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_100_50_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_5_25_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_017"), 60, 166, -12829636);
		// Biome names stack at a 16 pixel step: 38, 54, 70.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_frozenpeaks"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_jaggedpeaks"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_silver_phantom.label_snowyslopes"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Must run first, because the superclass computes the origin that every button position
		// below is added to.
		super.m_7856_();

		// 16 by 16 button at 299, 8 from the origin, so its right edge is 315, inside the 320
		// width; its image is read from u 0, v 0 with the hover image 16 pixels lower, in a 16 by
		// 32 sheet.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Index 0 tells the handler which button was pressed; the message goes to the server
			// and the same handler runs here straight away, so client and server each act on the
			// click.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SilverPhantomButtonMessage(0, x, y, z));
			Page1SilverPhantomButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registering makes the button both drawn and clickable; without it the button is neither
		// shown nor receives clicks.
		m_142416_(imagebutton_close);
		// Back sits on the bottom row at y 177, ending at 193 within the 200 height, and sends
		// index 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SilverPhantomButtonMessage(1, x, y, z));
			Page1SilverPhantomButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		m_142416_(imagebutton_back);
		// Next is at x 298, one pixel left of the close button's column, and sends index 2.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SilverPhantomButtonMessage(2, x, y, z));
			Page1SilverPhantomButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		m_142416_(imagebutton_next);
	}
}
