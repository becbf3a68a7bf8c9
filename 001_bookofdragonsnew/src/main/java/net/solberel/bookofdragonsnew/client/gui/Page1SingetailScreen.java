/*
 * Renders the book page for a second creature as a 320 by 200 container screen, built exactly like
 * the other page screens. The menu supplies the block position and player at construction. Drawing
 * layers the creature page under the shared frame and then writes translated labels. Init creates
 * close, back and next buttons whose clicks go to the server as a message and run the same handler
 * on the client.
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
import net.solberel.bookofdragonsnew.network.Page1SingetailButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SingetailMenu;

public class Page1SingetailScreen extends AbstractContainerScreen<Page1SingetailMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;

	/**
	 * Position copied from the menu; only used as the payload of button messages.
	 */
	private final int x, y, z;

	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1SingetailScreen(Page1SingetailMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init so the superclass centres the 320 by 200 page; changing them later would
		// leave the origin computed for the old size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_singetail.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: dimmed backdrop, then page and widgets through the superclass, then
		// tooltips over everything.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Full white tint with blending on keeps texture alpha intact; the matching disable at the
		// end restores the blend state.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		// Drawn after the creature page at the same origin and size, so the frame overlays it.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the container via the player and consumes the key; other
		// keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Text coordinates are offsets from the GUI origin; -16777114 is 0xFF000066, an opaque
		// dark blue.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_biomes"), 222, 14, -16724941);
		// The title colour -3394816 is 0xFFCC3300; the other page uses a different colour here.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_singetail"), 13, 14, -3394816);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_140_70_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_7_35_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_015"), 60, 166, -12829636);
		// Biome list at x 183, 16 pixels apart, below the biome heading drawn at 222, 14.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_desert"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_erodedbadlands"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_singetail.label_savanna"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Called first so the GUI origin is known before the buttons are placed relative to it.
		super.m_7856_();

		// Close button 16 by 16 near the top right corner; the 16 by 32 sheet holds the normal
		// image at v 0 and the hover image at v 16.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SingetailButtonMessage(0, x, y, z));
			// Runs the handler locally with the same index 0 as the message just sent, so the
			// client reacts without waiting for the server.
			Page1SingetailButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		m_142416_(imagebutton_close);
		// Bottom-left back button at 6, 177; sends index 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SingetailButtonMessage(1, x, y, z));
			Page1SingetailButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		m_142416_(imagebutton_back);
		// Bottom-right next button at 298, 177, ending at 314; sends index 2.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SingetailButtonMessage(2, x, y, z));
			Page1SingetailButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		// Unregistered buttons would exist but be neither drawn nor clickable.
		m_142416_(imagebutton_next);
	}
}
