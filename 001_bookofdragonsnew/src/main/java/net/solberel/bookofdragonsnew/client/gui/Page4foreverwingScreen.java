/*
 * Shows a fixed 320 by 200 book page on the client: two textures drawn one over the other, a set
 * of translated labels, and close and back image buttons. The constructor copies the world, block
 * position and player from the menu, and the button handlers reuse that position whenever they
 * report a press. Each press sends a message with a button id and the position to the server, then
 * passes the same arguments to handleButtonAction locally with the player. Escape is handled here
 * and is not passed to the inherited key handling.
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
import net.solberel.bookofdragonsnew.network.Page4foreverwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page4foreverwingMenu;

public class Page4foreverwingScreen extends AbstractContainerScreen<Page4foreverwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu at construction; it is only forwarded in button messages
	 * and never changes afterwards.
	 */
	private final int x, y, z;
	/**
	 * Player handed to the local handleButtonAction call each time a button is pressed.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page4foreverwingScreen(Page4foreverwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page width and height; the background draw uses them both as the drawn area and as the
		// texture size, and every button fits inside them, e.g. close at 299 plus its 16 width
		// ends at 315.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Built once for the class, while the overlay location in the background method is created
	 * again on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_4foreverwing.png");

	/**
	 * Calls m_7333_ first, then the inherited method, then m_7025_ with the mouse position, so
	 * whatever m_7025_ draws ends up over the inherited output.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Binds the page texture and draws it at f_97735_, f_97736_ across the full 320 by 200 area,
	 * then binds newpage2 and draws it at the same origin and size, so the second texture is laid
	 * over the first.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	/**
	 * Returning true for key 256 keeps it from the inherited handler; every other key goes on with
	 * its two extra arguments unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Seven labels at page coordinates with no f_97735_ or f_97736_ offset, unlike the background
	 * and buttons. Entries sit one 16-pixel row under their heading, e.g. requirements at 86 and
	 * its entry at 102. Headings each pass their own last argument; all entries share -12829636.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_taming_requirements"), 24, 86, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_condition_immunities"), 186, 38, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_dragon_root"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4foreverwing.label_refined_dragon_root"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs before the buttons read f_97735_ and f_97736_, and their
		// positions are fixed until this method runs again.
		super.m_7856_();
		// The close button is 16 by 16 at offset 299, 8; its texture is 16 wide and 32 high, and
		// the 16 before the location is the vertical step to the lower image used while hovered.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The server gets only the id and the position, so id 0 alone marks this as the close
			// button.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4foreverwingButtonMessage(0, x, y, z));
			// Runs the same action directly on this side with the stored player, without waiting
			// for the server.
			Page4foreverwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button sits at 6, 177, so its 16-pixel height ends at 193 inside the 200-high
		// page; it reports id 1 with the same position.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4foreverwingButtonMessage(1, x, y, z));
			Page4foreverwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
