/*
 * Shows a 320 by 200 page for one dragon using values copied from its menu: the world, the x, y
 * and z coordinates, and the player. Rendering runs in a fixed order: a layered two-texture
 * background, then translated labels, then tooltips. Each of the three image buttons reports its
 * index and the stored coordinates twice, once to the server through the packet handler and once
 * to the message class's local handler. Escape is consumed here, and other keys go to the
 * superclass.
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
import net.solberel.bookofdragonsnew.network.Page1RazorwhipButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1RazorwhipMenu;

/**
 * The only state beyond the values copied from the menu is the three button references and one
 * flag.
 */
public class Page1RazorwhipScreen extends AbstractContainerScreen<Page1RazorwhipMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These coordinates never change after construction; every button press sends these exact
	 * values.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1RazorwhipScreen(Page1RazorwhipMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 320 wide and 200 tall. The first texture draw uses these fields, while the
		// second hard-codes the same numbers, so both must be kept equal by hand.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_razorwhip.png");

	/**
	 * The order matters: m_7333_ is drawn before the superclass pass so it stays behind, and
	 * m_7025_ is drawn after it so it stays in front of everything else.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Two full-panel draws at the same origin: page_1_razorwhip.png first, then newpage1.png over
	 * it, each preceded by m_157456_ with 0 and that image. Swapping the two calls would put the
	 * page texture on top.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Reports Escape as handled so the superclass never sees it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Stat names line up at x 24 on rows 102 to 178. Each value shares its row, at x 51 for hp and
	 * x 60 for the rest. The three biome entries sit at x 183 on rows 38, 54 and 70, 16 apart,
	 * under the heading at 222,14. A fourth biome would go at y 86.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_biomes"), 222, 14, -16724941);
		// The title and each stat name have their own colour, while every value and biome row
		// below uses one shared colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_razorwhip"), 13, 14, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_50_25_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_8_4_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_9_45_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_017"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_oldgrowthpinetaiga"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_oldgrowthsprucetaiga"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_razorwhip.label_snowytaiga"), 183, 70, -12829636);
	}

	/**
	 * Recreates the buttons from the current panel origin on each call, so their positions follow
	 * the panel. For example, close at 299 plus 16 ends at 315 and next at 298 plus 16 ends at
	 * 314, both within 320. The bottom row at 177 ends at 193, within 200.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton reads a 16 by 32 texture as two stacked 16 by 16 images, and the hovered
		// image is taken 16 pixels down.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The index 0, 1 or 2 is what tells the handler which button was pressed. The message
			// reaches the server, and the same call then runs locally with the same player and
			// coordinates.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1RazorwhipButtonMessage(0, x, y, z));
			Page1RazorwhipButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1RazorwhipButtonMessage(1, x, y, z));
			Page1RazorwhipButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1RazorwhipButtonMessage(2, x, y, z));
			Page1RazorwhipButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
