/*
 * Draws one fixed 320 by 200 book page and places two 16 by 16 image buttons on it. The
 * constructor copies the world, player and x, y, z from the Page2gronckleMenu it is given. m_7286_
 * stacks two page images and three item icons, m_7027_ writes fifteen translated labels in two
 * columns, and m_7856_ builds the buttons. Each click sends a Page2gronckleButtonMessage with id 0
 * or 1 and the stored position to the server, and also runs handleButtonAction on this side with
 * the same values.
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
import net.solberel.bookofdragonsnew.network.Page2gronckleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2gronckleMenu;

public class Page2gronckleScreen extends AbstractContainerScreen<Page2gronckleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The button lambdas read these coordinates only to send them back in
	 * Page2gronckleButtonMessage and handleButtonAction.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2gronckleScreen(Page2gronckleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these values as the size of the first image, and the button offsets are
		// laid out inside them. For example, the close button starts at 299 and is 16 wide, so it
		// ends at 315, within the 320 width.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2gronckle.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Later draws cover earlier ones. m_7333_ runs before the superclass call, and m_7025_
		// runs after it so its output lands on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Each m_157456_ call puts an image in slot 0, and the m_93133_ call right after it draws
		// with that image. Each pair must stay together and in this order, and later pairs paint
		// over earlier ones.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The same size is passed as both the drawn size and the texture size, so the whole image
		// is drawn once, unscaled, from the origin f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
			// This second 320 by 200 image covers exactly the same area as the first and is drawn
			// after it.
			RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
			 this.m_93133_(ms, this.f_97735_+0, this.f_97736_+0, 0, 0, 320,
						200, 320, 200);
					// Each icon sits 17 pixels right of the right-column entries at x 183, and 5
					// or 6 pixels above their text y. The bottle at y 161 sits beside the entry at
					// 166, and the scales at 32 and 145 sit beside the entries at 38 and 150.
					RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
					 this.m_93133_(ms, this.f_97735_+200, this.f_97736_+161, 0, 0, 16,
								16, 16, 16);
				RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/gronckle_scales.png"));
				 this.m_93133_(ms, this.f_97735_+202, this.f_97736_+32, 0, 0, 16,
							16, 16, 16);
			RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/gronckle_scales.png"));
			 this.m_93133_(ms, this.f_97735_+202, this.f_97736_+145, 0, 0, 16,
						16, 16, 16);

		// This ends the blend state switched on by m_69478_ at the start of this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here. The player's m_6915_ is called and true is returned, so super
		// never receives that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Unlike m_7286_, these positions have no f_97735_ or f_97736_ added. Headings sit at x 24
		// or 25 on the left and 186 or 187 on the right, at y 15, 87 and 134. The entries under
		// them share one colour and step down 16 pixels, for example 150 then 166.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_breeding_food"), 25, 134, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_condition_immunities"), 186, 87, -13408768);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_death_drops"), 187, 134, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_raw_beef"), 24, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_no_toolsweapons_held"), 24, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_dragon_root"), 183, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_refined_dragon_root"), 183, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2gronckle.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16 by 16 at (299, 8) from the origin. Its 16 by 32 atlas holds a second
		// frame 16 pixels below the first. A click sends id 0 to the server and also calls
		// handleButtonAction locally, so both sides run the action with the same position.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2gronckleButtonMessage(0, x, y, z));
			Page2gronckleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		// This button works like the close button but uses id 1. At (6, 177) it ends at 193,
		// inside the 200 pixel height.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2gronckleButtonMessage(1, x, y, z));
			Page2gronckleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
	}
}
