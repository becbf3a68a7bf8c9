/*
 * Shows the hotburple page of the book as one 320 by 200 screen with a close button and a back
 * button. The world, player and block position are taken from the Page2hotburpleMenu in the
 * constructor and kept in final fields. m_7286_ layers two page images under three 16 by 16 item
 * icons, m_7027_ draws sixteen translated labels in a left and a right column, and m_7856_ creates
 * the buttons. A click both sends a Page2hotburpleButtonMessage carrying its id and x, y, z to the
 * server and calls handleButtonAction directly with the same arguments.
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
import net.solberel.bookofdragonsnew.network.Page2hotburpleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2hotburpleMenu;

public class Page2hotburpleScreen extends AbstractContainerScreen<Page2hotburpleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These are held only so each button click can pass the menu's position on to the message and
	 * to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2hotburpleScreen(Page2hotburpleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ draws the first image with exactly this width and height. The button and icon
		// offsets fit inside it: the back button's top at 177 plus 16 gives 193, under 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2hotburple.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order decides layering. m_7333_ goes beneath the superclass output, and m_7025_
		// comes last so it stays above it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Slot 0 is rebound before each m_93133_ call, and that call draws with the most recently
		// bound image. Swapping lines between pairs would paint an image with the wrong texture.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The drawn size equals the texture size, so the full image appears once at its natural
		// size at f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn second over the identical 320 by 200 rectangle, this image lies on top of the
		// first.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
					 this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320,
			 										200, 320, 200);
						// The icons line up with the right-column entries at x 183. The bottle at
						// (200, 161) sits by the entry at 166, and the scales at (201, 33) and
						// (202, 145) sit by 38 and 150, about 5 pixels higher so the 16-pixel icon
						// surrounds the text line.
						RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
						 this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16,
			 								16, 16, 16);
		 			RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/gronckle_scales.png"));
		 			 this.m_93133_(ms, this.f_97735_+201, this.f_97736_+33, 0, 0, 16,
		 						16, 16, 16);
		 		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/gronckle_scales.png"));
		 		 this.m_93133_(ms, this.f_97735_+202, this.f_97736_+145, 0, 0, 16,
		 					16, 16, 16);

		// This pairs with m_69478_ at the top of the method and switches blending back off after
		// the last icon.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key 256 the method calls the player's m_6915_ and returns true without consulting
		// super. Any other key is handed to super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// These coordinates are plain numbers with no f_97735_ or f_97736_ added. Headings sit at
		// y 15, 87 and 134 in each column. Under the first left heading, three entries step down
		// 16 pixels at 38, 54 and 70, while the right column entries use x 183.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_raw_cod"), 23, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_raw_iron"), 23, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_no_toolsweapons_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_sagefruit"), 23, 70, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_dragon_root"), 183, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_refined_dragon_root"), 183, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2hotburple.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 16 button at (299, 8) uses a 16 by 32 atlas whose second frame starts 16
		// pixels down. On click, id 0 and x, y, z are sent to the server, and the same action is
		// also run here through handleButtonAction.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2hotburpleButtonMessage(0, x, y, z));
			Page2hotburpleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		// This is the same setup as the close button, but with id 1 and placed at the lower left
		// corner (6, 177).
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2hotburpleButtonMessage(1, x, y, z));
			Page2hotburpleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
	}
}
