/*
 * Shows one 320 by 200 book page for Page2scauldronMenu, built from stacked images, translated
 * text lines and two image buttons. The constructor copies the menu's x, y, z and entity, which
 * are only read again when a button is pressed and sent on with its id. m_7286_ lays the images in
 * a fixed order, m_7027_ places the text, and m_7856_ creates the buttons relative to f_97735_ and
 * f_97736_ at the moment it runs.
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
import net.solberel.bookofdragonsnew.network.Page2scauldronButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2scauldronMenu;

public class Page2scauldronScreen extends AbstractContainerScreen<Page2scauldronMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; used only as the payload of the button messages.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, given to handleButtonAction when a button fires on this client.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2scauldronScreen(Page2scauldronMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these as both the drawn size and the texture size of the background image;
		// the page image over it is always drawn at a literal 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Shared by all instances; drawn first in m_7286_, under everything else.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2scauldron.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ comes before the superclass's m_6305_ and m_7025_ after it; swapping them
		// changes which output comes first.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The calls before the first image and m_69461_ after the last bracket all the drawing, so
		// added images go between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// m_157456_ sets the texture that the following m_93133_ uses; since each call replaces
		// the last, every image is preceded by its own m_157456_, even when the path repeats.
		RenderSystem.m_157456_(0, texture);
		// Equal drawn and texture sizes draw the full texture once at f_97735_, f_97736_ with no
		// scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// Same origin and size as the image above and drawn after it, so it covers it.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/scauldron_scales.png"));
		// Icons are 16 by 16 at fixed offsets from f_97735_ and f_97736_; this scales icon sits at
		// x 201, y 32 and its second copy at 203, 145, two pixels further right.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/scauldron_venom_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/scauldron_scales.png"));
		// Draw order does not matter for icons that do not overlap: this one at y 145 comes after
		// the one at y 161.
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/scauldron_venom_bottle.png"));
		// Lowest icon: 176 + 16 = 192, inside the 200-high page.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true so super does not also
		// handle it; any other key is passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Keys resolve through TranslatableComponent to the language files; positions are plain
		// numbers without f_97735_ or f_97736_. Headings sit at x 24 and 186, each with a distinct
		// last int argument.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_taming_food"), (float) (24), (float) (15), -10066432);
		// This heading is at y 87, so its single entry falls at 102, one 15-pixel step below.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_taming_requirements"), (float) (24), (float) (87), -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_breeding_food"), (float) (24), (float) (134), -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_brush_drops"), (float) (186), (float) (15), -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_condition_immunities"), (float) (186), (float) (87), -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_death_drops"), (float) (186), (float) (134), -65536);
		// Entries use x 23 or 183 and all share -12829636.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_blue_oleander"), (float) (23), (float) (38), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_bring_hp_to_25"), (float) (23), (float) (102), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_suspicious_stew"), (float) (23), (float) (150), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_sagefruit"), (float) (23), (float) (166), -12829636);
		// The right column lists rows at y 38 and 54 under the heading at 15, and 150, 166 and 178
		// under the heading at 134.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_23"), (float) (183), (float) (38), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_1"), (float) (183), (float) (54), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_blue_oleander1"), (float) (183), (float) (102), -12829636);
		// Drawn before the y 150 and 166 rows but placed below them, at y 178.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_231"), (float) (183), (float) (178), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_47"), (float) (183), (float) (150), -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2scauldron.label_13"), (float) (183), (float) (166), -12829636);
	}

	@Override
	public void m_7856_() {
		// Called first so that whatever the superclass sets in f_97735_ and f_97736_ is used for
		// the button positions.
		super.m_7856_();
		// Close button at 299, 8: 299 + 16 = 315, 5 pixels from the 320-wide page's right edge.
		// The 16 by 32 texture steps 16 pixels between two stacked frames.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 is both sent to the server through PACKET_HANDLER and passed straight to
			// handleButtonAction on this client with the same player and coordinates.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2scauldronButtonMessage(0, x, y, z));
			Page2scauldronButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button's position is computed only here; it follows a new offset only if m_7856_ is
		// called again.
		this.m_142416_(imagebutton_close);
		// Back button at 6, 177, ending at 193 on the 200-high page; it sends id 1 by the same two
		// calls.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2scauldronButtonMessage(1, x, y, z));
			Page2scauldronButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
