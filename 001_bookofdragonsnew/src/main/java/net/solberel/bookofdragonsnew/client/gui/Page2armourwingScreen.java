/*
 * Shows a 320 by 200 book page for the armourwing. The constructor copies the world, position and
 * player from the menu. m_7286_ stacks two page textures and three icons, m_7027_ writes
 * translated headings and values, and m_7856_ adds close and back image buttons. Each button click
 * sends a Page2armourwingButtonMessage through PACKET_HANDLER and also calls that message's
 * handleButtonAction locally with the same id and coordinates.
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
import net.solberel.bookofdragonsnew.network.Page2armourwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2armourwingMenu;

public class Page2armourwingScreen extends AbstractContainerScreen<Page2armourwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These are copied once from the menu and are final, so every button message carries the
	 * position the screen was opened with.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction when a button is clicked on this side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2armourwingScreen(Page2armourwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// GUI width and height
		this.f_97726_ = 320;
		// These two values are also the drawn and texture size of the first draw in m_7286_. The
		// newpage2 draw is fixed at 320 by 200, so changing them makes the two layers differ in
		// size.
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Only the base page is held in a static field. The other ResourceLocations in m_7286_ are
	 * built again on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2armourwing.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this sequence each frame, with m_7025_ last and given the same
		// mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The base page goes down first, then newpage2 at the same origin and size. The later draw
		// lies over the earlier one wherever they overlap.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/armorwing_scales.png"));
		// Each icon rebinds its texture before a 16 by 16 draw at a fixed offset from f_97735_ and
		// f_97736_. The scales icon appears twice, at offsets (201, 32) and (202, 145), and the
		// blood bottle at (199, 176).
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/armorwing_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 199, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true stops the key here, so super.m_7933_ never sees Escape.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Unlike m_7286_, these coordinates are used as given with no f_97735_ or f_97736_ added.
		// Headings sit at x 24 and 186, each in its own colour. Every value line below them shares
		// -12829636.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_taming_requirements"), 24, 99, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_breeding_food"), 24, 166, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_rawsmelted_vanilla_ingots"), 16, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_rawsmelted_gronckle_iron"), 17, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_dragon_proof_metal_scrapingot"), 19, 69, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_ingot"), 23, 86, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_no_toolsweapons_held"), 23, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_no_gear_worn"), 23, 134, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_fire_resistance"), 23, 151, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_suspicious_stew"), 19, 178, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_23"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_17_ironcoppergold"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_ingots"), 183, 70, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_47"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_17"), 170, 166, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2armourwing.label_13"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 16 by 16 at offset (299, 8). With a 16 by 32 sheet and a yDiffTex of 16, ImageButton
		// takes its hovered image from the lower 16-pixel half. Id 0 identifies this button in the
		// message.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y are copied to locals while z is read straight from the field. All three are
			// final, so the values are the same either way.
			int x = Page2armourwingScreen.this.x;
			int y = Page2armourwingScreen.this.y;
			// The server receives id 0 first, then handleButtonAction is called here with
			// identical arguments.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2armourwingButtonMessage(0, x, y, z));
			Page2armourwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The field keeps a reference, but each run of m_7856_ constructs a fresh button.
		this.m_142416_(imagebutton_close);
		// Same layout as the close button but at offset (6, 177), and it sends id 1 instead of 0.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page2armourwingScreen.this.x;
			int y = Page2armourwingScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2armourwingButtonMessage(1, x, y, z));
			Page2armourwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
