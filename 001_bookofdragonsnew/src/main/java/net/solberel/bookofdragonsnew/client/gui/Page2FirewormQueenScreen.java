/*
 * Shows a fixed 320×200 book page for the fireworm queen as a slotless container screen: it layers
 * two full-page images, draws five 16×16 item icons and translated headings and item lines at
 * panel-relative offsets, and adds close and back buttons. The menu supplies the block position
 * and player once, in the constructor, and they are only used again when a button is pressed. Each
 * press both sends a numbered message to the server and runs the same action right away on the
 * client, and Escape is answered by the screen instead of the parent.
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
import net.solberel.bookofdragonsnew.network.Page2FirewormQueenButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2FirewormQueenMenu;

public class Page2FirewormQueenScreen extends AbstractContainerScreen<Page2FirewormQueenMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, carried unchanged into every button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, given to the client-side button action.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;


	public Page2FirewormQueenScreen(Page2FirewormQueenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the parent centres the panel from it, and the first background draw uses
		// these same values as draw size and texture size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_fireworm_queen.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first and hover text last, so the panel sits between them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Opaque white shader color, so no tint is applied to the textures below.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The shared page frame is laid over the page image at the same 320×200 size, hiding it
		// wherever the frame is opaque.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/fireworm_scales.png"));
		// The two top icons at x 207, y 33 and y 50, line up with label_1 at y 38 and label_01 at
		// y 54, each 16 px icon overlapping its text row.
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/firecomb_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);

		// The lower group repeats the scales and gel icons at y 145 and 161 and adds the blood
		// bottle at 177, beside label_2, label_12 and label_011 at 150, 166 and 178; each texture
		// is bound again because a draw uses only the last bound texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/fireworm_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/firecomb_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is Escape in GLFW key codes; it is consumed here and not passed on, while any other
		// key goes to the parent handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_taming_food"), 24, 15, -10066432);
		// The requirements heading is at y 70 here, one 16 px row above the left item rows at 86,
		// 102 and 118, so three requirement lines fit before the breeding heading at 134.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_death_drops"), 186, 134, -65536);
		// Item lines share one color, unlike the headings, and sit 16 px apart; the left column
		// starts at x 23, the right at x 183.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_honeycomb"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_firecomb_gel"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_1"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_2"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_011"), 183, 178, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_fireworm_queen.label_fire_resistance_effect"), 23, 118, -12829636);
	}

	@Override
	public void m_7856_() {
		// Called first so the panel corner is known before the buttons are placed from it.
		super.m_7856_();
		// The 16×32 button texture stacks two 16×16 states, and the 16 before the location selects
		// the lower one on hover; 299 + 16 = 315 keeps the button 5 px inside the 320 px width.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page2FirewormQueenScreen.this.x;
			int y = Page2FirewormQueenScreen.this.y;
			// Close is button number 0: the same number and coordinates go to the server and to
			// the local handler, with z taken directly from the field.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2FirewormQueenButtonMessage(0, x, y, z));
			Page2FirewormQueenButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button in the lower-left corner, 6 px from the left and 200 − 177 − 16 = 7 px from
		// the bottom, sending button number 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page2FirewormQueenScreen.this.x;
			int y = Page2FirewormQueenScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2FirewormQueenButtonMessage(1, x, y, z));
			Page2FirewormQueenButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		// Adding the button makes it drawn and clickable; the buttons are created fresh on each
		// call of this method.
		this.m_142416_(imagebutton_back);
	}

}
