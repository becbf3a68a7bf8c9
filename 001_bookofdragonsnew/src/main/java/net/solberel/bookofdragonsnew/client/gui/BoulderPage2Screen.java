/*
 * Shows the second boulder page as a 320 by 200 panel backed by a BoulderPage2Menu, from which the
 * constructor copies the world, the x/y/z position and the player. m_7856_ builds four image
 * buttons, each placed at a fixed offset from f_97735_ and f_97736_. Three of them handle a click
 * the same way: they send a BoulderPage2ButtonMessage with a button id and the stored position to
 * the server, then run BoulderPage2ButtonMessage.handleButtonAction with the same values on the
 * client. The fourth, the egg icon, has an empty handler and only shows its picture. m_7286_ draws
 * the page image and then newgui.png over the same rectangle, and m_7027_ adds two translated
 * labels.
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
import net.solberel.bookofdragonsnew.network.BoulderPage2ButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.BoulderPage2Menu;

public class BoulderPage2Screen extends AbstractContainerScreen<BoulderPage2Menu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu once, at construction; it is the only position the button
	 * handlers send, so every message from this screen carries the same x, y and z.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered inside updateMenuState only, so it is false again before that method
	 * returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_button;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_whispering_death_egg_item;
	private ImageButton imagebutton_close;

	public BoulderPage2Screen(BoulderPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320 by 200 size set here is the extent m_7286_ draws the page image with through
		// these fields, while the newgui.png draw repeats 320 and 200 as literals, so a size
		// change must be made in both places.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/boulder_page_2.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Texture slot 0 is bound to this page's image just before the first m_93133_ call, and
		// the later binding replaces it, so each draw uses the image bound right before it.
		RenderSystem.m_157456_(0, texture);
		// Copies a 320x200 region from u,v 0,0 of a texture declared as 320x200, so the whole
		// image is drawn once at its own size, with its corner at f_97735_, f_97736_.
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		// newgui.png is drawn over the same rectangle with the same numbers written out, after the
		// page image, so it lies on top of it.
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the superclass from ever seeing key 256; every other key
			// falls through to it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page_2.label_whispering"), 38, 21, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page_2.label_death"), 37, 31, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass step runs before any button is made, and each button's position is
		// f_97735_ or f_97736_ plus a fixed offset, read at that moment.
		super.m_7856_();
		// A 92x34 button over a 92x68 atlas: with a y step of 34, the normal face comes from v 0
		// and the hovered face from v 34.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = BoulderPage2Screen.this.x;
					int y = BoulderPage2Screen.this.y;
					// The same id and x, y, z go both to the server message and to the local
					// handleButtonAction call, so both sides act on one button number and one
					// position.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPage2ButtonMessage(0, x, y, z));
					BoulderPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_button);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = BoulderPage2Screen.this.x;
					int y = BoulderPage2Screen.this.y;
					// Id 1 belongs to the back arrow in the bottom left corner. The ids on this
					// page are 0, 1 and 3, because the egg icon sends none.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPage2ButtonMessage(1, x, y, z));
					BoulderPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// The click handler is empty, so this 16x16 icon only shows its egg picture; its 16x32
		// atlas gives a hovered face at v 16.
		imagebutton_whispering_death_egg_item = new ImageButton(this.f_97735_ + 107, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_whispering_death_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_whispering_death_egg_item);
		imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = BoulderPage2Screen.this.x;
					int y = BoulderPage2Screen.this.y;
					// The close button at the top right sends id 3, the highest id this screen
					// uses.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPage2ButtonMessage(3, x, y, z));
					BoulderPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_close);
	}
}
