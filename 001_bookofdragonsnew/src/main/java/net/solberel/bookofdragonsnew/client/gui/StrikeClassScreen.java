/*
 * Shows a 320 by 200 book page with eight selectable entries in two columns of four, each made of
 * a wide button, a text label and a small egg icon, plus back, close and next icons. Construction
 * copies the world, block position and player from the StrikeClassMenu. m_7286_ paints two
 * textures at a shared origin, and m_7027_ writes labels at fixed offsets that line up with the
 * buttons built in m_7856_. Each button with a handler sends a StrikeClassButtonMessage with its
 * own integer id to the server and also runs StrikeClassButtonMessage.handleButtonAction on the
 * client with the same id and position.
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
import net.solberel.bookofdragonsnew.network.StrikeClassButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.StrikeClassMenu;

/**
 * Implements ScreenAccessor only to receive updateMenuState calls; all other behaviour comes from
 * overriding the container screen's hooks.
 */
public class StrikeClassScreen extends AbstractContainerScreen<StrikeClassMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu and copied unchanged into every button message, so
	 * server and client handlers see the position the menu was opened at.
	 */
	private final int x, y, z;
	/**
	 * Player passed to the client-side handleButtonAction call in each button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * These references are reassigned each time m_7856_ runs and are not read anywhere else in
	 * this class after being added.
	 */
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_deathgripper_egg_item;
	private ImageButton imagebutton_helstryke_egg_item;
	private ImageButton imagebutton_light_fury_egg;
	private ImageButton imagebutton_light_night_egg_item;
	private ImageButton imagebutton_night_fury_egg;
	private ImageButton imagebutton_night_light_egg;
	private ImageButton imagebutton_skrill_egg;
	private ImageButton imagebutton_skrillcutter_egg_item;
	private ImageButton imagebutton_next;

	public StrikeClassScreen(StrikeClassMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 by 200 matches the literal size used for the newgui.png overlay in m_7286_, so
		// changing these values without that call would misalign the two layers.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Static, so one location is shared by every instance; it is the first layer drawn in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/strike_class.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever m_7025_ draws
		// lands on top of the page and buttons.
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
		// Draws the whole page texture at f_97735_, f_97736_ with the region and texture size both
		// set to 320 by 200, so it is drawn one-to-one without scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new location is built on every frame; this second layer is drawn after the page
		// texture at the same origin, so it lies on top of it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never handles that key; all other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions carry no f_97735_ offset, unlike the buttons; each sits 9 pixels right
		// of and 9 below the top-left of its row button, e.g. 42,24 against the button at 33,15.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_deathgripper"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_helstryke"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_light_fury"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_light_night"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_night_fury"), 204, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_night_light"), 204, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_skrill"), 204, 114, -12829636);
		// This label and the next form two lines for one entry, the second drawn 9 pixels lower at
		// 168.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_skrillcutter"), 204, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class.label_cutter"), 204, 168, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass runs before any button is built, and every button position is an offset
		// from f_97735_ and f_97736_, the origin m_7286_ draws the page at.
		super.m_7856_();
		// ImageButton arguments: position, a 16 by 16 size, texture start 0,0, a vertical step of
		// 16, and a 16 by 32 texture, so the sheet holds two 16-pixel states stacked, with the
		// second one read from v=16.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					// Copies x and y into locals while z is read from the field; all three hold
					// the values captured from the menu.
					int x = this.x;
					int y = this.y;
					// The server packet goes out first, then the same id and position are handled
					// locally, so both sides act on one click.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(0, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(1, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Entry buttons are 92 by 34 on a 92 by 68 sheet with a step of 34; left column at x 33,
		// rows at y 15, 60, 105 and 150, 45 pixels apart, ids 2 to 5.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(2, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_button);
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(3, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_button1);
		imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(4, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(imagebutton_button2);
		imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(5, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		this.m_142416_(imagebutton_button3);
		// Right column at x 195 with the same four rows, ids 6 to 9.
		imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(6, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		this.m_142416_(imagebutton_button4);
		imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(7, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		this.m_142416_(imagebutton_button5);
		imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(8, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		this.m_142416_(imagebutton_button6);
		imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(9, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		this.m_142416_(imagebutton_button7);
		// Egg icon with an empty handler, so clicking it sends nothing; x 105 equals 33 + 72,
		// which puts the 16-pixel icon inside the 33 to 125 span of its row button.
		imagebutton_deathgripper_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_deathgripper_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_deathgripper_egg_item);
		imagebutton_helstryke_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_helstryke_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_helstryke_egg_item);
		imagebutton_light_fury_egg = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_light_fury_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_light_fury_egg);
		imagebutton_light_night_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_light_night_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_light_night_egg_item);
		// Right-column icons sit at 267, again 72 pixels right of their buttons at 195.
		imagebutton_night_fury_egg = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_night_fury_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_night_fury_egg);
		imagebutton_night_light_egg = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_night_light_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_night_light_egg);
		imagebutton_skrill_egg = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_skrill_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_skrill_egg);
		imagebutton_skrillcutter_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_skrillcutter_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_skrillcutter_egg_item);
		// Bottom-right arrow, mirroring the back arrow at 6,177, sending id 18 through the same
		// packet and local call.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClassButtonMessage(18, x, y, z));
					StrikeClassButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
