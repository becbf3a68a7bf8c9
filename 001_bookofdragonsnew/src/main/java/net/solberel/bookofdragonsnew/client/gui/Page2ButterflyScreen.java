/*
 * Draws a fixed 320 by 200 book page for one creature. A page-specific texture is drawn with the
 * shared newpage2 texture over it, followed by three 16-pixel icons and a two-column grid of
 * translated labels. The constructor copies the world, coordinates and player from the menu, and
 * the button handlers later reuse the coordinates and player. m_7856_ places a close button and a
 * back button. Each press sends a Page2ButterflyButtonMessage with the button index and
 * coordinates to the server, then runs the same handler on the client.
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
import net.solberel.bookofdragonsnew.network.Page2ButterflyButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2ButterflyMenu;

public class Page2ButterflyScreen extends AbstractContainerScreen<Page2ButterflyMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	/**
	 * Copied from the menu at construction; x, y and z go out with every button message built in
	 * m_7856_.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered inside updateMenuState, so it reads true only while that call is running.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2ButterflyScreen(Page2ButterflyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the page, which m_7286_ uses as the drawn texture size; the button
		// offsets fit inside it, e.g. the close button at 299 plus its 16 width ends at 315,
		// within 320.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_butterfly.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super so everything super draws lands over it, and m_7025_ runs last
		// so its output sits on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour multipliers of 1 on all four channels leave textures unchanged; the two calls
		// after it are paired with m_69461_ at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws land in call order, each over the last: the page-specific texture first, then
		// newpage2 over the same 320 by 200 rectangle, then the icons.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/butterflywing_scales.png"));
		// Each icon is a whole 16 by 16 image placed from the page origin; e.g. this one sits 200
		// right and 32 down, level with the label drawn at 183,38 in m_7027_.
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/butterflywing_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so super never sees
		// that key; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Unlike m_7286_, these positions carry no f_97735_/f_97736_ offset. Headings sit at x 24
		// on the left and 186 on the right, on rows y 15, 87 and 134, with value lines at x 23 or
		// 183 a little below each heading. Colours are passed as signed ints.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_breeding_food"), 24, 134, -39169);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_condition_immunities"), 186, 87,
				-13395712);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_any_flower_item"), 23, 38,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_no_weaponstools_held"), 23, 102,
				-12829636);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_12"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_13"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_butterfly.label_1"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments are position, a 16 by 16 size, texture start 0,0, a 16-pixel vertical step to
		// the second state, and a 16 by 32 sheet holding both states stacked.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// The coordinates are copied to locals, and index 0 is used both in the server
					// message and in the local handleButtonAction call, so both sides act on the
					// same button.
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ButterflyButtonMessage(0, x, y, z));
					Page2ButterflyButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// The back button uses index 1 and sits near the bottom-left corner at 6,177 from the page
		// origin.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ButterflyButtonMessage(1, x, y, z));
					Page2ButterflyButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
