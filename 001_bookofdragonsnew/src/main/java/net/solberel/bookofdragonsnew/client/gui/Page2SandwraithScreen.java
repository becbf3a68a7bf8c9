/*
 * Shows a fixed 320 by 200 book page for the Sandwraith, built from the world, position and player
 * held by Page2SandwraithMenu. Drawing happens in m_7286_, which stacks a base texture, a second
 * full-page texture and three 16 by 16 icons, and in m_7027_, which lays out translated labels in
 * two columns. m_7856_ creates close and back buttons. A press sends a
 * Page2SandwraithButtonMessage carrying id 0 or 1 plus x, y, z to the server, then calls
 * handleButtonAction on the client with the same values. Key 256 is consumed in m_7933_.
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
import net.solberel.bookofdragonsnew.network.Page2SandwraithButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2SandwraithMenu;

public class Page2SandwraithScreen extends AbstractContainerScreen<Page2SandwraithMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; every button message repeats it so the server side can
	 * act on the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is running, because that method clears it again before
	 * returning.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2SandwraithScreen(Page2SandwraithMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height read by the first draw in m_7286_; the overlay and icons use literal
		// numbers, so these values and those literals must be changed together.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Kept as a static constant, unlike the textures bound later in m_7286_, which are rebuilt
	 * each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_sandwraith.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// Uses the page width and height for both the drawn area and the texture size, starting at
		// u,v 0,0.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Same origin and 320 by 200 size as the base layer, so this image lies fully over it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/sandwraith_scales.png"));
		// Scales icon at 208,32, next to the first right-column entry at 183,38.
		this.m_93133_(ms, this.f_97735_ + 208, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		// Rebound because the blood bottle bind replaced the scales texture; this copy sits at
		// 208,161, one 16-pixel row below the bottle at 207,145.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/sandwraith_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 208, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the book
		if (key == 256) {
			// Returns true at once, so the superclass never handles key 256.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The left-column headings use rows 15, 70 and 134 and the right-column headings use rows
		// 15, 87 and 134. Taming requirements moves up to 70 so that its three entries at rows 86,
		// 102 and 117 fit before the breeding heading.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_tropical_fish"), 23, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_no_toolsweapons_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_no_gear_worn"), 23, 102, -12829636);
		// This entry starts at x 13 rather than 23, ten pixels further left than the other
		// left-column entries.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_invisibility_or_nightvision"), 13, 117, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_honeycomb"), 23, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_sagefruit"), 23, 166, -12829636);
		// Right-column entries start at x 183, three pixels left of their headings at 186, and all
		// entries share colour -12829636.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_12"), 183, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_sandwraith.label_35"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 16 by 16 close button at 299,8, which ends at 315 and stays inside the 320-wide page.
		// Its 16 by 32 atlas keeps a second image 16 pixels lower for the hovered state.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Sends id 0 to the server first, then applies the same action locally with the client
			// player and the same coordinates.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SandwraithButtonMessage(0, x, y, z));
			Page2SandwraithButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button at 6,177; its bottom edge at 193 fits the 200 height. Id 1 follows the same
		// send-then-handle-locally path as close.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SandwraithButtonMessage(1, x, y, z));
			Page2SandwraithButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
