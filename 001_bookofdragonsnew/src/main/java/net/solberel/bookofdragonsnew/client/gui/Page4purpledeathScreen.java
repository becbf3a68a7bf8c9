/*
 * Renders a client-side book page for a menu at a fixed 320 by 200 size, laying a shared page
 * texture over its own, drawing translated labels, and offering close and back buttons. The menu
 * supplies the world, block position and player in the constructor, and those values are what the
 * buttons send on. A press sends a message holding a button id and the position to the server, and
 * the same arguments also go straight to handleButtonAction with the player. The Escape key is
 * answered here instead of reaching the inherited handler.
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
import net.solberel.bookofdragonsnew.network.Page4purpledeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page4purpledeathMenu;

public class Page4purpledeathScreen extends AbstractContainerScreen<Page4purpledeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; the button lambdas read it on each press and nothing
	 * reassigns it.
	 */
	private final int x, y, z;
	/**
	 * Player used only for the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page4purpledeathScreen(Page4purpledeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as both the drawn size and the texture size of the page image; the 16-pixel buttons
		// are placed inside these bounds, e.g. the back button's bottom edge at 177 plus 16 is
		// 193.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Loaded once per class, whereas the newpage2 location is rebuilt each time the background is
	 * drawn.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_4purpledeath.png");

	/**
	 * The order matters: m_7333_ before the inherited call, m_7025_ after it with the mouse
	 * coordinates, so the last call's output is on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Texture slot 0 is rebound before each of the two draws, page texture first and newpage2
	 * second, both at f_97735_, f_97736_ with size 320 by 200, so the second covers the first.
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
	 * Key 256 is consumed by returning true; any other key is forwarded with both extra arguments
	 * to the inherited handler.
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
	 * Labels use page-local coordinates with no origin offset. Here the requirements heading is at
	 * 102 and its entry at 118, one 16-pixel row lower. Each heading has its own last argument,
	 * while the five entries all pass -12829636.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_taming_requirements"), 24, 102, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_condition_immunities"), 186, 38, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_no_weaponstools_held"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_dragon_root"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_4purpledeath.label_refined_dragon_root"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// Inherited setup comes first; button positions are computed once from f_97735_ and
		// f_97736_ and stay until this method runs again.
		super.m_7856_();
		// A 16 by 16 close button at 299, 8, ending at 315 inside the 320 width; its 16 by 32
		// texture holds a normal image on top and, 16 pixels lower, the hovered one.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Only the id and position cross to the server, so id 0 is what identifies the close
			// press there.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4purpledeathButtonMessage(0, x, y, z));
			// The same action is also run immediately on this side with the stored player.
			Page4purpledeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button at 6, 177 reporting id 1; it follows the same send-then-run-locally order as
		// the close button.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page4purpledeathButtonMessage(1, x, y, z));
			Page4purpledeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
