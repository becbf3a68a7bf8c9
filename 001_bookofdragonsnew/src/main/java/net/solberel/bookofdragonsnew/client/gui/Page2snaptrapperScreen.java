/*
 * Draws the 320 by 200 book page for the snaptrapper entry and forwards its two button clicks. The
 * menu passed to the constructor supplies the world, block position and player; the position is
 * echoed into every Page2snaptrapperButtonMessage. m_7286_ stacks two full-page images and three
 * 16-pixel icons, and m_7027_ draws fifteen translated text lines. Each click is sent through
 * PACKET_HANDLER and also run locally through handleButtonAction, using id 0 for close and id 1
 * for back.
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
import net.solberel.bookofdragonsnew.network.Page2snaptrapperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2snaptrapperMenu;

public class Page2snaptrapperScreen extends AbstractContainerScreen<Page2snaptrapperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These coordinates are read only by the button lambdas, which place them in each message.
	 */
	private final int x, y, z;
	/**
	 * This player is the first argument to the local handleButtonAction call on each click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2snaptrapperScreen(Page2snaptrapperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 320 and height 200 double as the texture size of the first background draw, so
		// this page image is drawn unscaled.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * This page image is drawn first and is then fully covered by newpage2.png at the same origin
	 * and size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2snaptrapper.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The call order fixes layering: m_7333_ output goes beneath the superclass pass, and
		// m_7025_ output goes above it.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// The + 0 offsets and the 320 by 200 size make this layer cover the first one exactly.
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/snaptrapper_scales.png"));
		// The first scale icon sits at (202, 32). The lower pair starts at (203, 145), and the
		// bottle sits 16 pixels below at y 161.
		this.m_93133_(poseStack, this.f_97735_ + 202, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/snaptrapper_scales.png"));
		this.m_93133_(poseStack, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(poseStack, this.f_97735_ + 203, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		// Closes the bracket of RenderSystem calls opened at the top of this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the book page
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// This key is consumed here, so super.m_7933_ never receives it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_taming_food"), 24, 15, -10066432);
		// The requirements heading is at y 70, higher than the smokebreath page's 102, because
		// this page has three requirement lines (86, 102, 118) under it.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_death_drops"), 186, 134, -65536);
		// All detail lines use one shared colour value and sit 16 pixels apart within each block.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_spider_eye"), 23, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_no_weaponstools_heald"), 23, 86, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_strength_effect"), 23, 118, -12829636);
		// The right-column value lines are drawn at x 183, slightly left of the right-column
		// headings at x 186.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_23"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_47"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2snaptrapper.label_13"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// Button positions depend on f_97735_ and f_97736_, so the buttons are built after the
		// superclass step and then added with m_142416_.
		super.m_7856_();
		// The close button is 16 by 16 at (299, 8). Its 16 by 32 atlas with a 16-pixel step gives
		// two stacked frames.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Button id 0 is used for the server message and the local call alike; z comes from
			// the field, and x and y come from the shadowing locals.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2snaptrapperButtonMessage(0, x, y, z));
			Page2snaptrapperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button sits at (6, 177) and sends id 1 on both the network path and the local
		// path.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2snaptrapperButtonMessage(1, x, y, z));
			Page2snaptrapperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
