/*
 * Shows a fixed 320x200 book page as a container screen. The background method draws two full-size
 * textures, one on top of the other. The label method writes three groups of text from translation
 * keys: a column of stat headings with their values beside them, a title, and a list of biomes.
 * The init method adds close, back and next image buttons. Each click sends a
 * Page1woollyhowlButtonMessage with the button id and the menu's x, y, z to the server, then runs
 * the same handler locally with the menu's player.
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
import net.solberel.bookofdragonsnew.network.Page1woollyhowlButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1woollyhowlMenu;

public class Page1woollyhowlScreen extends AbstractContainerScreen<Page1woollyhowlMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;

	/**
	 * Block position copied from the menu; each button passes it unchanged in its message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1woollyhowlScreen(Page1woollyhowlMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 320x200, the size of both page textures in m_7286_. The first blit
		// uses these fields as both region and texture size, so changing them alone would stretch
		// or crop the art.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1woollyhowl.png");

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
		// Draws the panel texture at offset (f_97735_, f_97736_) from texel (0,0) at its full
		// 320x200, one texel per pixel.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second page texture is drawn afterwards at the same spot, so it lies over the first.
		// Its literal 320x200 must match the constructor's size for the two layers to line up.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		// The blits add f_97735_ and f_97736_, but these positions do not. Headings are at x 24,
		// and each stat value sits on its heading's row at x 51 or 60. Rows step by 16 (102, 118,
		// 134, 150, 166) except the last, at 178, which is only 12 below.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_sw"), 24, 178, -16737844);
		// The biome heading sits at x 222 on the title's row (y 14). The three biome names below
		// it start further left at x 183, stepping by 16 from y 38.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_woolly_howl"), 13, 14, -6711040);
		// Every value and biome line shares the colour -12829636; only the headings use their own
		// colours.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_90_45_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_5_25_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_018"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_grove"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_snowyplains"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1woollyhowl.label_snowytaiga"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first, and the button positions below are read from f_97735_ and
		// f_97736_ after it.
		super.m_7856_();
		// 16x16 button at (299, 8): its right edge is 299+16=315, 5 px inside the 320-wide panel.
		// The 16x32 texture with a y step of 16 gives the normal image from the top half and the
		// hovered image from the lower half. A click sends id 0 to the server, then runs the same
		// action locally.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1woollyhowlButtonMessage(0, x, y, z));
			Page1woollyhowlButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Adds the button to the screen so it is drawn and receives clicks.
		this.m_142416_(imagebutton_close);
		// Back button, id 1, at (6, 177); its bottom edge is 177+16=193, inside the 200-high
		// panel.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1woollyhowlButtonMessage(1, x, y, z));
			Page1woollyhowlButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Next button, id 2, at (298, 177), one pixel left of the close button's column.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1woollyhowlButtonMessage(2, x, y, z));
			Page1woollyhowlButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
