/*
 * Client-side 320×200 container screen for DragonsPageMenu that lays out a two-column grid of
 * eight 92×34 category buttons, each with a translated label, plus close, back and next buttons
 * and seven small icons. The constructor copies the menu's world, x, y, z and player and sets the
 * size fields. m_7856_ builds every button from f_97735_ and f_97736_, m_7286_ stacks
 * dragons_page.png under newgui.png, and m_7027_ places the labels on the same 45 px grid as the
 * buttons. Most buttons send a numeric id with the stored coordinates to the server through
 * PACKET_HANDLER, then run DragonsPageButtonMessage.handleButtonAction locally with the same
 * values. button4, next and all icons have empty handlers.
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
import net.solberel.bookofdragonsnew.network.DragonsPageButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.DragonsPageMenu;

public class DragonsPageScreen extends AbstractContainerScreen<DragonsPageMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	/**
	 * Eight category buttons: imagebutton_button through button3 fill the left column top to
	 * bottom, and button7 down to button4 fill the right column top to bottom.
	 */
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;
	/**
	 * Seven icons drawn beside category labels; each is built with an empty press handler.
	 */
	private ImageButton imagebutton_flightmare_icon;
	private ImageButton imagebutton_galeslash_icon;
	private ImageButton imagebutton_sentinel_icon;
	private ImageButton imagebutton_storming_nightmare_icon;
	private ImageButton imagebutton_speed_stryke_icon;
	private ImageButton imagebutton_sandwraith_icon;
	private ImageButton imagebutton_rumblehorn_icon;

	public DragonsPageScreen(DragonsPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height read by m_7286_ for the first texture; the second texture's draw
		// repeats 320 and 200 as literals, so both must change together.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Bottom layer in m_7286_, later covered by newgui.png at the same origin and size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/dragons_page.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ comes before super's rendering and m_7025_ after, so m_7025_ output is drawn
		// over everything super draws.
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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn second over the same 320×200 area, so it covers dragons_page.png; a new
		// ResourceLocation is made each frame.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// True consumes key 256 here; every other key reaches super.m_7933_.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels form two columns at x 42 and 204 and rows at y 24, 69, 114 and 159, 45 px apart,
		// matching the button grid in m_7856_. Each sits 9 px right of and below its button's
		// corner; for example, boulder_class at 42,24 lies on the button at 33,15. No
		// f_97735_/f_97736_ offset is added here.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_boulder_class"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_mystery"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_sharp"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_stoker"), 42, 159, -12829636);
		// Right column, 162 px to the right of the left one, the same gap as between button
		// columns 33 and 195.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_strike"), 204, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_tidal"), 204, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_tracker"), 204, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_addons"), 204, 159, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Built after super.m_7856_() so f_97735_/f_97736_ are read then. This close button sits
		// at 298,8, one pixel left of the main page's 299, and uses a 16×32 texture whose hovered
		// face is 16 px down.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Ids sent from this screen: 0 close, 1 to 4 for the left column top to bottom, 6 to 8
			// for the right column from y 105 up to 15, and 9 back; the server and the local
			// handleButtonAction call both dispatch on this number.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(0, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Left column at x 33, each button 45 px below the last (15, 60, 105, 150); its 92×68
		// texture keeps the hovered face 34 px down.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(1, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(2, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_button1);
		this.imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(3, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		this.m_142416_(imagebutton_button2);
		this.imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(4, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		this.m_142416_(imagebutton_button3);
		// button4 at 195,150 has an empty handler, so no message with id 5 goes out from this
		// screen.
		this.imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
		});
		this.m_142416_(imagebutton_button4);
		// The remaining right-column buttons are built bottom-up, from y 105 to 15, taking ids 6,
		// 7 and 8 in that order.
		this.imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(6, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		this.m_142416_(imagebutton_button5);
		this.imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(7, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		this.m_142416_(imagebutton_button6);
		this.imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(8, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		this.m_142416_(imagebutton_button7);
		// Back sits in the bottom-left corner at 6,177 and sends id 9, the highest id this screen
		// uses.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(9, x, y, z));
			DragonsPageButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Next mirrors back at 297,177, but its handler is empty.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 297, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_next);
		// Icons line up with the labels rather than the buttons, at x 96 on the left and 258 on
		// the right; for example, this one at 96,69 sits beside the mystery label at 42,69.
		this.imagebutton_flightmare_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_flightmare_icon.png"), 16, 32,
				e -> {
				});
		this.m_142416_(imagebutton_flightmare_icon);
		this.imagebutton_galeslash_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_galeslash_icon.png"), 16, 32,
				e -> {
				});
		this.m_142416_(imagebutton_galeslash_icon);
		this.imagebutton_sentinel_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sentinel_icon.png"), 16, 32,
				e -> {
				});
		this.m_142416_(imagebutton_sentinel_icon);
		// Fills the left column's fourth row at y 159; on the right, icons appear only in rows 24,
		// 69 and 114.
		this.imagebutton_storming_nightmare_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_storming_nightmare_icon.png"), 16,
				32, e -> {
				});
		this.m_142416_(imagebutton_storming_nightmare_icon);
		this.imagebutton_speed_stryke_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_speed_stryke_icon.png"), 16, 32,
				e -> {
				});
		this.m_142416_(imagebutton_speed_stryke_icon);
		this.imagebutton_sandwraith_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sandwraith_icon.png"), 16, 32,
				e -> {
				});
		this.m_142416_(imagebutton_sandwraith_icon);
		this.imagebutton_rumblehorn_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_rumblehorn_icon.png"), 16, 32,
				e -> {
				});
		// Last button registered; m_142416_ receives each button right after it is built, in this
		// same order.
		this.m_142416_(imagebutton_rumblehorn_icon);
	}
}
