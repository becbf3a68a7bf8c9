/*
 * Shows a 320 by 200 page for an AlphasRiseMenu container, with two labels, two large clickable
 * panels, close and back buttons, and two icons whose press actions are empty. The fields copied
 * from the menu in the constructor (world, x, y, z, player) are read by the button callbacks that
 * m_7856_ creates, and each button's position is offset from f_97735_ and f_97736_. An active
 * press sends an AlphasRiseButtonMessage with the button's id and position to the server, then
 * runs AlphasRiseButtonMessage.handleButtonAction on the client with the same values. The
 * background is the page texture, with newgui.png drawn over it.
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
import net.solberel.bookofdragonsnew.network.AlphasRiseButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.AlphasRiseMenu;

public class AlphasRiseScreen extends AbstractContainerScreen<AlphasRiseMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged with every button press.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_flightmare_icon;
	private ImageButton imagebutton_sandwraith_icon;

	public AlphasRiseScreen(AlphasRiseMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The literal 320 by 200 blit of newgui.png in m_7286_ depends on these values staying 320
		// and 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// On return the flag is false again, as it started, and the arguments are ignored.
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/alphas_rise.png");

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
		// Drawn second, so this overlay covers the page art wherever it is opaque.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops the superclass from also handling the key.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The tidal label at 42,24 lies inside imagebutton_button (y 15 to 49), and the mystery
		// label at 42,69 lies inside imagebutton_button1 (y 60 to 94), both in page offsets.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.alphas_rise.label_tidal"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.alphas_rise.label_mystery"), 42, 69, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// In this screen close is id 0 and back is id 1, the opposite of what the same fields send
		// in ARTidalScreen and ARmysteryScreen. The id sent, not the field name, decides what
		// AlphasRiseButtonMessage does.
		imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				// Sends to the server first, then runs the same handler on the client with the
				// identical id and position.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new AlphasRiseButtonMessage(0, _guix, _guiy, _guiz));
				AlphasRiseButtonMessage.handleButtonAction(entity, 0, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_close);
		// A 16 by 16 button at page offset 6,177; its 16 by 32 image supplies the hover frame 16
		// pixels down.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new AlphasRiseButtonMessage(1, _guix, _guiy, _guiz));
				AlphasRiseButtonMessage.handleButtonAction(entity, 1, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_back);
		// Ids 2 and 3 belong to the two 92 by 34 panels, at y 15 and y 60; each takes its hover
		// frame from 34 pixels down in a 92 by 68 image.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new AlphasRiseButtonMessage(2, _guix, _guiy, _guiz));
				AlphasRiseButtonMessage.handleButtonAction(entity, 2, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_button);
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new AlphasRiseButtonMessage(3, _guix, _guiy, _guiz));
				AlphasRiseButtonMessage.handleButtonAction(entity, 3, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_button1);
		// Icon-only buttons, no action
		imagebutton_flightmare_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_flightmare_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_flightmare_icon);
		imagebutton_sandwraith_icon = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sandwraith_icon.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_sandwraith_icon);
	}
}
