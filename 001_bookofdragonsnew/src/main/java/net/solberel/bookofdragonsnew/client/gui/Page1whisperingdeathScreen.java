/*
 * Renders the book page for one dragon in a container screen, taking the world, player and x, y, z
 * position from its menu when constructed. Each frame draws the page texture, lays the shared
 * newpage1 image over the same area, and adds translated stat and biome labels at fixed positions.
 * Three image buttons each send their id 0, 1 or 2 with the stored position to the server and then
 * run the same static handler on the local player. Key code 256 is handled here and not passed to
 * the base class.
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
import net.solberel.bookofdragonsnew.network.Page1whisperingdeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1whisperingdeathMenu;

public class Page1whisperingdeathScreen extends AbstractContainerScreen<Page1whisperingdeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Final copies of the menu position; the button lambdas read these, so presses always carry
	 * the opening position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	/**
	 * Fields are copied before any use, and f_97726_ and f_97727_ become 320 and 200, which
	 * m_7286_ uses as draw sizes and m_7856_ assumes when placing buttons near the right and
	 * bottom edges.
	 */
	public Page1whisperingdeathScreen(Page1whisperingdeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		
		menuStateUpdateActive = false;
	}

	/**
	 * Background unique to this page; newpage1 is drawn on top of it at the same origin.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1whisperingdeath.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// This setup is undone by m_69461_ at the end, so the state stays local to this method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The page texture and newpage1 both span 320 by 200 from the same origin while the size
		// fields hold those numbers; keep them equal or the layers misalign.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape code; the player's m_6915_ is called and true returned, so super
		// only sees other keys.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names fill x 24 at y 102, 118, 134, 150, 166 and 178; values sit at x 51 on the
		// first row and x 60 on the next four, leaving 178 without a value. Displayed text comes
		// from the language files via each translation key.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_sw"), 24, 178, -16737844);
		// Biome header and title both use row 14, the title on the left at x 13 and the header on
		// the right at x 222.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_whispering_death"), 13, 14, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_60_30_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_5_25_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_8_4_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_015"), 60, 166, -12829636);
		// Five biome names stack at x 183 from y 38 to y 102 in 16-pixel steps; a sixth would go
		// at y 118.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_dripstonecaves"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_lushcaves"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_jaggedpeaks"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_stonypeaks"), 183, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1whisperingdeath.label_windsweptgravellyhills"), 183, 102, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are 16 by 16, reading a 16 by 32 texture with a vertical offset of 16, so the
		// hovered look is its lower half; close at 299 ends at 315, within the 320-wide page.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// Locals x and y shadow the fields, z is read from the field; the values match the
			// menu either way.
			int x = this.x;
			int y = this.y;
			// Sends id 0 to the server before calling the handler on this client's player with the
			// same id; back and next repeat this with ids 1 and 2.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1whisperingdeathButtonMessage(0, x, y, z));
			Page1whisperingdeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Added through m_142416_; positions are fixed from f_97735_ and f_97736_ as they stand
		// when m_7856_ runs.
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1whisperingdeathButtonMessage(1, x, y, z));
			Page1whisperingdeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		// Next is placed at 298, one pixel left of close, on the same y 177 row as back.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1whisperingdeathButtonMessage(2, x, y, z));
			Page1whisperingdeathButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
