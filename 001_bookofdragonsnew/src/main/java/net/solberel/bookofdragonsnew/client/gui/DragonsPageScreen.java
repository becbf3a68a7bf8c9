/*
 * Client-side screen for the dragon book's class page. It draws two stacked 320 by 200 background
 * images and nine text labels, and lays out a grid of image buttons; ten of those buttons turn a
 * press into a numbered button message. The constructor copies the world, the x, y, z position and
 * the player from the DragonsPageMenu. m_7856_ then builds every button at an offset from f_97735_
 * and f_97736_. Each press on an active button sends a DragonsPageButtonMessage with its number
 * and that position to the server, then runs DragonsPageButtonMessage.handleButtonAction locally
 * with the same values.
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

/**
 * Eight large buttons sit in two columns of four, each with one 16 by 16 icon inside it, plus
 * close, back and next buttons along the edges.
 */
public class DragonsPageScreen extends AbstractContainerScreen<DragonsPageMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu in the constructor and sent unchanged with every button press.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the local handleButtonAction call on each press.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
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
	private ImageButton imagebutton_flightmare_icon;
	private ImageButton imagebutton_galeslash_icon;
	private ImageButton imagebutton_sentinel_icon;
	private ImageButton imagebutton_storming_nightmare_icon;
	private ImageButton imagebutton_speed_stryke_icon;
	private ImageButton imagebutton_sandwraith_icon;
	private ImageButton imagebutton_rumblehorn_icon;
	private ImageButton imagebutton_lens;

	public DragonsPageScreen(DragonsPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ draws the first background texture at this 320 by 200 size. It matches the
		// hard-coded 320, 200 used for the second texture and the edge buttons: the close button
		// at x 298 plus width 16 ends 6 pixels short of 320.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first in m_7286_, so the second full-size image is painted over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/dragons_page.png");

	/**
	 * These three calls run in this order every frame, so whatever m_7333_ draws lies under the
	 * base class rendering, and m_7025_ draws last, on top of both.
	 */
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
		// Both blits use the same origin and the same 320 by 200 size, so newgui.png is drawn over
		// dragons_page.png; swapping the two changes which image is on top.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Runs m_6915_ on the player held in f_96541_.f_91074_ and returns true, so the key is
			// consumed and the base m_7933_ never sees it; every other key goes to the base class.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels follow the same grid as the large buttons. The left x of 42 and right x of 204
		// sit 9 pixels inside the buttons at 33 and 195. Rows 24, 69, 114 and 159 sit 9 below the
		// button tops 15, 60, 105 and 150. The last argument is a packed colour int, the same for
		// every label here.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_boulder_class"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_mystery"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_sharp"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_stoker"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_strike"), 204, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_tidal"), 204, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_tracker"), 204, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_addons"), 204, 159, -12829636);
		// Second text line in the bottom-right button, 9 pixels below label_addons at y 159.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.dragons_page.label_rise"), 204, 168, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments are position, a 16 by 16 size, texture start 0,0, a hover offset of 16 and
		// a 16 by 32 texture. The normal look comes from the top half of the image and the hovered
		// look from the 16 rows below it.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			if (true) {
				// Every active button follows this pattern: the message goes to the server first,
				// then the same handler runs on the client with the local player and identical
				// arguments. The number, 0 here, is all that tells the handler which button fired,
				// so numbers 0 to 9 must stay in step with handleButtonAction.
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(0, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_close);
		// Large buttons are 92 by 34 with a 68-high texture, so the hover look starts at row 34.
		// The left column sits at x 33 with tops 15, 60, 105 and 150, 45 apart, which leaves an
		// 11-pixel gap under each button.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(1, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(2, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button1);
		this.imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(3, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button2);
		this.imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(4, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button3);
		// The right column at x 195 is numbered from the bottom up. button4 at y 150 sends 5 and
		// button7 at y 15 sends 8, so the numbers run opposite to the left column's top-down 1 to
		// 4.
		this.imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(5, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button4);
		this.imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(6, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button5);
		this.imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(7, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button6);
		this.imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(8, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_button7);
		// Back button in the bottom-left corner, sending number 9.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				//Send to server and Handler
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new DragonsPageButtonMessage(9, x, y, z));
				DragonsPageButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 297, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_next);
		// Each icon sits inside a large button: x 96 plus 16 ends at 112, within the left buttons'
		// span of 33 to 125, and its y matches the label row of that button.
		this.imagebutton_flightmare_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_flightmare_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_flightmare_icon);
		this.imagebutton_galeslash_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 114, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_galeslash_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_galeslash_icon);
		this.imagebutton_sentinel_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sentinel_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_sentinel_icon);
		this.imagebutton_storming_nightmare_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 159, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_storming_nightmare_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_storming_nightmare_icon);
		// Right-column icons at x 258 to 274 fall within the right buttons' span of 195 to 287.
		this.imagebutton_speed_stryke_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_speed_stryke_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_speed_stryke_icon);
		this.imagebutton_sandwraith_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sandwraith_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_sandwraith_icon);
		this.imagebutton_rumblehorn_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 114, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_rumblehorn_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_rumblehorn_icon);
		this.imagebutton_lens = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 159, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_lens.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_lens);
	}
}
