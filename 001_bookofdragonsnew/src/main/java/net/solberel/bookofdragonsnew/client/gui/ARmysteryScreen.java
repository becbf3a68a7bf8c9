/*
 * Shows a 320 by 200 page for an ARmysteryMenu container, with two text labels, one large
 * clickable panel, back and close buttons, and one icon with an empty press action. The
 * constructor stores the menu's world, x, y, z and player. m_7856_ uses those stored values when
 * it creates the buttons, which it places relative to f_97735_ and f_97736_. Pressing an active
 * button sends an ARmysteryButtonMessage with its id and position to the server, then calls
 * ARmysteryButtonMessage.handleButtonAction locally with the same arguments.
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
import net.solberel.bookofdragonsnew.network.ARmysteryButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.ARmysteryMenu;

public class ARmysteryScreen extends AbstractContainerScreen<ARmysteryMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, passed as-is in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_back;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_foreverwing_egg_item;

	public ARmysteryScreen(ARmysteryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sized to match the 320 by 200 blits in m_7286_; the newgui.png blit hard-codes those
		// numbers, so change both together.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// The flag ends where it began, at false, and the arguments go unused.
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/a_rmystery.png");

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
		// Overlaid on the page texture drawn just before, so the order of these two blits decides
		// which image shows on top.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Consuming the key here keeps the superclass handler from also acting on it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Both labels sit at x 42, at y 24 and y 33, inside the single panel's area (x 33 to 125,
		// y 15 to 49 in page offsets).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.a_rmystery.label_bewilderbeast"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.a_rmystery.label_beast"), 42, 33, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Small buttons are 16 by 16 and read a 16 by 32 image; the hovered look comes from 16
		// pixels down.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				// Id 0 is back, 1 is close and 2 is the panel; ARmysteryButtonMessage maps these
				// ids to actions on the server, and this client-side call runs the same mapping.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARmysteryButtonMessage(0, _guix, _guiy, _guiz));
				ARmysteryButtonMessage.handleButtonAction(entity, 0, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_back);
		imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARmysteryButtonMessage(1, _guix, _guiy, _guiz));
				ARmysteryButtonMessage.handleButtonAction(entity, 1, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_close);
		// The panel button is 92 by 34 at page offset 33,15, taking its hover frame from 34 pixels
		// down in a 92 by 68 image.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			{
				final int _guix = x;
				final int _guiy = y;
				final int _guiz = z;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new ARmysteryButtonMessage(2, _guix, _guiy, _guiz));
				ARmysteryButtonMessage.handleButtonAction(entity, 2, _guix, _guiy, _guiz);
			}
		});
		this.m_142416_(imagebutton_button);
		// Icon-only button, no action
		imagebutton_foreverwing_egg_item = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_foreverwing_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_foreverwing_egg_item);
	}
}
