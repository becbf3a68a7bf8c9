/*
 * Draws the copy variant of the first book page: a 320 by 200 container screen tied to a
 * Page1CopyMenu. It stacks two full-page textures and writes only the stat and biome heading
 * labels, with no values beside them. Rendering follows the same order as the other pages:
 * background layers from m_7286_, labels from m_7027_, then the buttons from m_7856_. Only the
 * close button sends anything. It forwards id 0 with the menu's block position to the server
 * through PACKET_HANDLER and also runs Page1CopyButtonMessage.handleButtonAction locally.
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
import net.solberel.bookofdragonsnew.network.Page1CopyButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1CopyMenu;

public class Page1CopyScreen extends AbstractContainerScreen<Page1CopyMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; the close button passes it in its
	 * Page1CopyButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1CopyScreen(Page1CopyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page size. The first texture layer in m_7286_ draws at exactly this width and height,
		// and every button offset fits within it.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_copy.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: m_7333_ output lies under the page, and m_7025_ output lies over the
		// page and its buttons.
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
		// The page-specific texture is drawn first, then newpage1.png is drawn over it at the same
		// origin and the same 320 by 200 size.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Ends the render state opened at the top of the method, so it does not leak past the two
		// layers.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the f_91074_ of f_96541_. Returning
		// true stops the inherited key handling for it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Stat names stack at x 24 from y 76. Rows go down by 16 from 102, except the last, which
		// is 12 below 166 at 178. The last argument of each call is the text colour.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_stats"), 24, 76,-16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_hp"), 24, 102,-65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_prot"), 24, 118,-10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_dmg"), 24, 134,-6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_ws"), 24, 150,-13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_fs"), 24, 166,-16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_sw"), 24, 178,-16737844);
		// The biome heading sits at the top right, at (222, 14).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_copy.label_biomes"), 222, 14,-16724941);
	}

	@Override
	public void m_7856_() {
		// The super call comes first, and each button is then offset from f_97735_ and f_97736_.
		super.m_7856_();
		// Close button: 16 by 16, drawn from a 16 by 32 texture whose lower half is the hovered
		// image. At x 299 its right edge is 315, inside the page.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Sends id 0 and the block position to the server, then runs the same action on this
			// side.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1CopyButtonMessage(0, x, y, z));
			Page1CopyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button position matches the other pages: x 6, y 177, bottom edge 193.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_back);
		// Next button position matches the other pages: x 298, right edge 314.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_next);
	}
}
