/*
 * Shows one 320 by 200 book page for the purple death entry. The constructor copies the world, x,
 * y, z and player out of the menu. m_7286_ stacks a page texture, the shared newpage1 frame and a
 * 50 by 50 portrait, and m_7027_ writes the translated stat and biome lines. m_7856_ adds close,
 * back and next image buttons, and each click hands its numeric id and the stored position both to
 * PACKET_HANDLER for the server and to handleButtonAction on this side.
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
import net.solberel.bookofdragonsnew.network.Page1purpledeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1purpledeathMenu;

public class Page1purpledeathScreen extends AbstractContainerScreen<Page1purpledeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * x, y, z and entity come straight from the menu and are only passed on unchanged in the
	 * button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * These hold the buttons built in m_7856_, which rebuilds them on every run at fixed offsets
	 * from f_97735_ and f_97736_.
	 */
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1purpledeathScreen(Page1purpledeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are read back in m_7286_ as the drawn size and the texture size of the first
		// layer, so that layer is drawn 320 by 200 from a texture taken as 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * This location is built once per class and drawn first in m_7286_, while the two later layers
	 * create their locations on every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1purpledeath.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ after it, so whatever super draws lands between
		// those two passes.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These setup calls come before any texture is set, so all three draws below run with
		// them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second layer covers the same full 320 by 200 area at offset 0, 0 and is drawn after
		// the page texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/purple_death.png"));
		// The portrait area is 50 by 50, starting 56 right and 36 down from the page corner, so it
		// covers x 56 to 106 and y 36 to 86.
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		// This runs once, after the last of the three draws.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps super from handling this key, and every other key code reaches
			// super below.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label coordinates have no f_97735_ or f_97736_ added, unlike the draws and buttons. Stat
		// names sit at x 24 in rows 16 apart from y 102 to 166, then at 178, and each one has its
		// own colour.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_stats"), 24, 76, -16777114);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_hp"), 24, 102, -65536);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_prot"), 24, 118, -10066330);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_dmg"), 24, 134, -6724096);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_ws"), 24, 150, -13382656);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_fs"), 24, 166, -16724788);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_sw"), 24, 178, -16737844);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_biomes"), 222, 14, -16724941);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_bewilderbeast"), 13, 14, -10092442);
		// Every stat value shares one colour and lines up with its name row: the hp value sits at
		// x 51 and the rest at x 60.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_810_405_hearts"), 51, 102, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_25_125_icons"), 60, 118, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_4_2_hearts"), 60, 134, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_237"), 60, 150, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_0"), 60, 166, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_3"), 60, 178, -12829636);
		// Biome names sit at x 183 under the biomes heading, one row every 16 pixels from y 38.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_deepcoldocean"), 183, 38, -12829636);
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1purpledeath.label_deepfrozenocean"), 183, 54, -12829636);
	}

	@Override
	public void m_7856_() {
		// Super runs first, and the buttons below are then placed from f_97735_ and f_97736_ as
		// they stand after that call.
		super.m_7856_();
		// The close button starts 299 right and 8 down, so its 16 pixel square ends at x 315 on
		// the 320 wide page. Its texture is 16 by 32, and the 16 after 0, 0 moves to the lower 16
		// by 16 half when the button is hovered.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// The local x and y shadow the fields with the same values, while z is read from the
			// field directly.
			int x = this.x;
			int y = this.y;
			// Id 0 goes to the server, and the same id and position go to handleButtonAction here,
			// so one click reaches both sides.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1purpledeathButtonMessage(0, x, y, z));
			Page1purpledeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button sits at the bottom left: 177 + 16 = 193, which stays inside the 200 high
		// page. It sends id 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1purpledeathButtonMessage(1, x, y, z));
			Page1purpledeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// The next button mirrors back on the right, spanning x 298 to 314, and sends id 2.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1purpledeathButtonMessage(2, x, y, z));
			Page1purpledeathButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}

}
