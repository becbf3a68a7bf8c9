/*
 * Shows a 320 by 200 book page listing four entries in one left column, each a wide button with a
 * text label and a small egg icon, plus back and close icons. The world, position and player are
 * copied from the TidalPageMenu. m_7286_ draws the page and an overlay, m_7027_ places labels
 * aligned with the buttons from m_7856_. A button with a handler sends a TidalPageButtonMessage
 * carrying its id and the position to the server, then calls
 * TidalPageButtonMessage.handleButtonAction locally with the same values.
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
import net.solberel.bookofdragonsnew.network.TidalPageButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.TidalPageMenu;

/**
 * Layout and rendering follow the same pattern as the other book pages, with a single column of
 * entries.
 */
public class TidalPageScreen extends AbstractContainerScreen<TidalPageMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position copied unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_sandwraith_egg_item;
	private ImageButton imagebutton_scauldron_egg_item;
	private ImageButton imagebutton_shockjaw_egg_item;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_windwalker_egg_item;

	public TidalPageScreen(TidalPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must stay equal to the literal 320 by 200 used for the overlay in m_7286_ so both layers
		// cover the same area.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Static page texture shared by all instances, drawn before the overlay.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/tidal_page.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawn in order m_7333_, the superclass pass, then m_7025_, so later layers cover earlier
		// ones.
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
		// Source region and texture size are both 320 by 200, giving a one-to-one draw at
		// f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Overlay location is rebuilt on each frame and drawn after the page at the same origin,
		// so it lies on top.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed after calling m_6915_ on f_96541_.f_91074_; returning true
		// keeps the superclass from handling it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels use no f_97735_ offset; each is 9 pixels right and 9 below its button's corner,
		// e.g. 42,69 against the button at 33,60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tidal_page.label_sandwraith"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tidal_page.label_scauldron"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tidal_page.label_shockjaw"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tidal_page.label_windwalker"), 42, 159, -12829636);
	}

	@Override
	public void m_7856_() {
		// Runs first, before any button position is computed from f_97735_ and f_97736_.
		super.m_7856_();
		// 92 by 34 button on a 92 by 68 sheet with a step of 34, so the second state is read from
		// v=34; rows at y 15, 60 and 105 carry ids 0, 1 and 2.
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					// x and y are copied to locals, z is read from the field; all come from the
					// menu.
					int x = this.x;
					int y = this.y;
					// Packet to the server first, then the same id handled on the client.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TidalPageButtonMessage(0, x, y, z));
					TidalPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_button1);
		imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TidalPageButtonMessage(1, x, y, z));
					TidalPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_button2);
		imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TidalPageButtonMessage(2, x, y, z));
					TidalPageButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_button3);
		// Back arrow at 6,177 uses id 3, placed after the three entry ids.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TidalPageButtonMessage(3, x, y, z));
					TidalPageButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_close);
		// Egg icons have empty handlers, so clicks send no message; x 105 is 72 right of the
		// buttons, inside their 33 to 125 span.
		imagebutton_sandwraith_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sandwraith_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_sandwraith_egg_item);
		imagebutton_scauldron_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_scauldron_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_scauldron_egg_item);
		imagebutton_shockjaw_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_shockjaw_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_shockjaw_egg_item);
		// Fourth-row entry at y 150, 45 below the previous row, sends id 8 rather than the next
		// number after 3.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TidalPageButtonMessage(8, x, y, z));
					TidalPageButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		this.m_142416_(imagebutton_button);
		// Last egg icon at y 159, matching the 9-pixel offset of the fourth-row label.
		imagebutton_windwalker_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_windwalker_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_windwalker_egg_item);
	}
}
