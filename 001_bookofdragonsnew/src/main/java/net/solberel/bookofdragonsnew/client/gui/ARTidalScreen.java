/*
 * Shows a 320 by 200 page for an ARTidalMenu container, with four text labels, two large clickable
 * panels, back and close buttons, and two icons that do nothing when pressed. The constructor
 * copies the menu's world, x, y, z and player into fields before any button exists, and m_7856_
 * later builds every button from those copies and from the f_97735_/f_97736_ offsets. Each active
 * button sends an ARTidalButtonMessage with its id and the copied position to the server, and also
 * runs ARTidalButtonMessage.handleButtonAction on the client with the same values. m_7286_ draws
 * the page art first and newgui.png over it.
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
import net.solberel.bookofdragonsnew.network.ARTidalButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.ARTidalMenu;

public class ARTidalScreen extends AbstractContainerScreen<ARTidalMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu once; every button message carries these values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_back;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_bewilderbeast_egg_item;
	private ImageButton imagebutton_purple_death_egg_item;

	public ARTidalScreen(ARTidalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both blits in m_7286_ assume 320 by 200, and the second one uses literal numbers, so
		// changing these fields alone would leave newgui.png at the old size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Returns with the flag back at false, its starting value; the three arguments are not
		// read.
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/ar_tidal.png");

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
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the page texture, so wherever newgui.png is opaque it covers the page art.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the key from reaching the superclass handler.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Positions are in the same page offsets as the buttons: 42,24 and 42,33 fall inside
		// imagebutton_button (x 33 to 125, y 15 to 49), and 42,69 and 42,78 fall inside
		// imagebutton_button1 (y 60 to 94).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.ar_tidal.label_bewilderbeast"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.ar_tidal.label_beast"), 42, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.ar_tidal.label_purple"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.ar_tidal.label_death"), 42, 78, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button at page offset 6,177, drawn from a 16 by 32 image whose lower half, 16
		// pixels down, is used as the hover frame.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			{
				// Copies of the position fields taken when the button is pressed, so the server
				// message and the local call get identical values.
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				// Ids 0 to 3 are how ARTidalButtonMessage tells these buttons apart; the server is
				// sent the message first, then the same handler runs on the client.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARTidalButtonMessage(0, _guix, _guiy, _guiz));
				ARTidalButtonMessage.handleButtonAction(entity, 0, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_back);
		imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARTidalButtonMessage(1, _guix, _guiy, _guiz));
				ARTidalButtonMessage.handleButtonAction(entity, 1, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_close);
		// Large panels are 92 by 34, with a 92 by 68 image and a hover frame 34 pixels down; the
		// second panel sits 45 pixels lower at y 60.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARTidalButtonMessage(2, _guix, _guiy, _guiz));
				ARTidalButtonMessage.handleButtonAction(entity, 2, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_button);
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARTidalButtonMessage(3, _guix, _guiy, _guiz));
				ARTidalButtonMessage.handleButtonAction(entity, 3, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_button1);
		// Icon-only buttons, no action
		imagebutton_bewilderbeast_egg_item = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_bewilderbeast_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_bewilderbeast_egg_item);
		imagebutton_purple_death_egg_item = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_purple_death_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_purple_death_egg_item);
	}
}
