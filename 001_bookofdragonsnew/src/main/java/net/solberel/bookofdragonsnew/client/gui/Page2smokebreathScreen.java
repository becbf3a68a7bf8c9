/*
 * Draws a fixed 320 by 200 book page for the smokebreath entry and turns its two image buttons
 * into server messages. The constructor copies the world, block coordinates and player from the
 * menu, and every button message reuses those same x, y, z values. Drawing has two passes: m_7286_
 * stacks full-page art and 16-pixel item icons, and m_7027_ writes translated text lines. Each
 * button press is both sent through PACKET_HANDLER and run locally through
 * Page2smokebreathButtonMessage.handleButtonAction, with id 0 for the close button and id 1 for
 * the back button. Escape is handled here before the superclass sees any key.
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
import net.solberel.bookofdragonsnew.network.Page2smokebreathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2smokebreathMenu;

public class Page2smokebreathScreen extends AbstractContainerScreen<Page2smokebreathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied once from the menu; the button lambdas put them into every
	 * Page2smokebreathButtonMessage they build.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu and passed to the local handleButtonAction call on each click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2smokebreathScreen(Page2smokebreathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields are later used as both the drawn size and the texture size of the first
		// background draw, so that image is drawn at 320 by 200 with no scaling.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Bound first in m_7286_. newpage2.png is then drawn over the same 320 by 200 area at the same
	 * origin, so this image ends up underneath it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2smokebreath.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever each one draws
		// is layered under and over the superclass output respectively.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// The RenderSystem calls here, and the one at the end, bracket every texture draw in this
		// method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The region size equals the texture size, so the whole image maps one to one onto the
		// page area.
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// The second full-page layer uses + 0 offsets, which keep it aligned exactly with the
		// first layer.
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/smothering_smokebreath_scales.png"));
		// The first icon group has one scale at y 33 and a row of three ingots at y 50. The ingots
		// sit at x 205, 224 and 244, which are 19 and then 20 pixels apart.
		this.m_93133_(poseStack, this.f_97735_ + 205, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/iron_ingot.png"));
		this.m_93133_(poseStack, this.f_97735_ + 205, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/gold_ingot.png"));
		this.m_93133_(poseStack, this.f_97735_ + 224, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/copper_ingot.png"));
		this.m_93133_(poseStack, this.f_97735_ + 244, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/smothering_smokebreath_scales.png"));
		// The second group starts at y 145 and steps down 16 pixels per row (145, 161, 177). The
		// bottle sits at x 204, one pixel left of the icons above and below it.
		this.m_93133_(poseStack, this.f_97735_ + 205, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(poseStack, this.f_97735_ + 204, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/iron_ingot.png"));
		this.m_93133_(poseStack, this.f_97735_ + 205, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/gold_ingot.png"));
		this.m_93133_(poseStack, this.f_97735_ + 224, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/copper_ingot.png"));
		this.m_93133_(poseStack, this.f_97735_ + 244, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the book page
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes the key, so super.m_7933_ is skipped for it; every other key
			// falls through to the superclass.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Labels are placed with raw numbers, without the f_97735_ and f_97736_ offsets used for
		// the icons. Left-column text starts at x 23 or 24 and right-column text at 183 or 186.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_taming_requirements"), 24, 102, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_death_drops"), 186, 134, -65536);
		// The detail lines sit 16 pixels apart (38, 54, 70, 86) and all share one colour value.
		// Only the six headings above use distinct colours.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_raw_coppergoldiron"), 23, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_coppergoldiron_ingot"), 23, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_rawingotgronckle_iron"), 23, 70, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_dragon_proof_scrapingot"), 23, 86, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_no_weaponstools_held"), 23, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_sagefruit"), 23, 166, -12829636);
		// Short value lines in the right column are drawn at x 183, three pixels left of the
		// headings at 186.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_12"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_13"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_1"), 183, 166, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2smokebreath.label_02"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass step runs first, then both buttons are positioned from f_97735_ and
		// f_97736_ and registered with m_142416_.
		super.m_7856_();
		// The close button sits at (299, 8) and is 16 by 16. It uses a 16 by 32 atlas with a
		// 16-pixel vertical step, so the atlas holds two stacked frames.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// The locals x and y shadow the fields with the same values, while z is read straight
			// from the field.
			int x = this.x;
			int y = this.y;
			// The same id, 0, goes both into the server message and into the local handler call,
			// so both sides act on one button id.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2smokebreathButtonMessage(0, x, y, z));
			Page2smokebreathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button sits near the bottom-left corner at (6, 177) and uses id 1 on both
		// paths.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2smokebreathButtonMessage(1, x, y, z));
			Page2smokebreathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
