/*
 * Renders a 320-by-200 page from page_3bewilderbeast translation keys: a title, a left column
 * pairing short labels (hp, prot, dmg, ws, fs, ss) with values, and a right column listing spawn
 * biomes, plus close, back and next buttons. It keeps the world, x, y, z and player taken from the
 * menu in the constructor. m_6305_ drives drawing, with m_7286_ laying two images and m_7027_
 * placing labels, and m_7856_ builds the buttons once the superclass setup has run. Each button
 * press carries an id and the stored position to the server and also into the local message
 * handler.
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
import net.solberel.bookofdragonsnew.network.Page3bewilderbeastButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page3bewilderbeastMenu;

public class Page3bewilderbeastScreen extends AbstractContainerScreen<Page3bewilderbeastMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page3bewilderbeastScreen(Page3bewilderbeastMenu container, Inventory inventory, Component c) {
		super(container, inventory, c);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320-by-200 size here has to match the 320, 200 used as draw and texture sizes in
		// m_7286_; otherwise the page would not line up with its images.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_3bewilderbeast.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The newpage2.png overlay is drawn second, so it lies over the page texture at the same
		// origin and covers the same 320-by-200 area.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Only key code 256 is intercepted: it closes the screen through the player and returns
		// true, and the superclass never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The title sits alone at 13, 14; below it each left-column name at x 23 pairs with a
		// value on about the same y, e.g. label_hp at y 38 with label_810_405_hearts at x 42, y
		// 38.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_dragos_bewilderbeast"), 13, 14, -10092544);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_hp"), 23, 38, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_prot"), 23, 54, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_dmg"), 23, 70, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_ws"), 23, 86, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_fs"), 23, 101, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_ss"), 23, 118, -13395457);
		// The biome heading is at 204, 14 and its four entries stack at x 183 on y 38, 53, 70 and
		// 86, about 16 pixels apart.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_spawn_biomes"), 204, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_forest"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_taiga"), 183, 53, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_icespikes"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_snowytaiga"), 183, 86, -12829636);
		// Values mostly start at x 51, clear of the short names at x 23; the hp value alone starts
		// at x 42.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_810_405_hearts"), 42, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_25_125_icons"), 51, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_4_2_hearts"), 51, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_237"), 51, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_0"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_3bewilderbeast.label_3"), 51, 118, -12829636);
	}

	@Override
	public void m_7856_() {
		// Buttons are built only after the superclass setup, with positions as offsets from
		// f_97735_ and f_97736_; back at 6, 177 and next at 298, 177 share one row.
		super.m_7856_();
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			// Sends id 0 with the stored position to the server, then runs the handler locally
			// with the same arguments so both sides act on the press; ids 1 and 2 below do
			// likewise.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3bewilderbeastButtonMessage(0, x, y, z));
			Page3bewilderbeastButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3bewilderbeastButtonMessage(1, x, y, z));
			Page3bewilderbeastButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// At x 298 the 16-pixel-wide button ends at 314, inside the 320 width set in the
		// constructor.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page3bewilderbeastButtonMessage(2, x, y, z));
			Page3bewilderbeastButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
