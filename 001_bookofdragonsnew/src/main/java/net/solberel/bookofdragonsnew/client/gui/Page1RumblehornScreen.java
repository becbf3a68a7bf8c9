/*
 * Draws a 320 by 200 book page as a container screen: two full-size textures stacked at the screen
 * origin, a grid of translated labels, and three image buttons along the edges. The constructor
 * copies the position and the player from the menu, and m_7856_ builds the buttons against the
 * current origin. Each button click sends a Page1RumblehornButtonMessage to the server and also
 * runs Page1RumblehornButtonMessage.handleButtonAction on the client with the same id and
 * coordinates. Key code 256 is taken over by m_7933_ instead of being passed to super.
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
import net.solberel.bookofdragonsnew.network.Page1RumblehornButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1RumblehornMenu;

public class Page1RumblehornScreen extends AbstractContainerScreen<Page1RumblehornMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; the shown code only reads them, to fill in the
	 * button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1RumblehornScreen(Page1RumblehornMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields give the page size. m_7286_ uses them as the draw size of the first
		// texture, so they must stay equal to the 320 by 200 hard-coded for the second texture or
		// the two layers will not line up.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_rumblehorn.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// m_7333_ runs before super, so its output lies beneath what super draws, and m_7025_ runs
		// after, so its output lands on top.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call selects the texture that the following m_93133_ draws from, so the
		// pairs must stay in this order; newpage1.png is drawn second at the same origin and size,
		// so it is painted over the page texture.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
	this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never receives it; every other
		// key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions are plain numbers with no f_97735_ or f_97736_ added, unlike the button
		// positions in m_7856_. Stat names sit at x 24 and their values at x 51 or 60 on the same
		// y, so the hp row at y 102 pairs label_hp with label_100_50_hearts.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_stats"), 24F, 76F, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_hp"), 24F, 102F, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_prot"), 24F, 118F, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_dmg"), 24F, 134F, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_ws"), 24F, 150F, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_fs"), 24F, 166F, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_sw"), 24F, 178F, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_biomes"), 222F, 14F, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_rumblehorn"), 13F, 14F, -10066432);
		// Every value and biome label shares the colour value -12829636, while each heading label
		// has its own.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_100_50_hearts"), 51F, 102F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_10_5_icons"), 60F, 118F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_6_3_hearts"), 60F, 134F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_05"), 60F, 150F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_012"), 60F, 166F, -12829636);
		// Biome names are stacked 16 pixels apart from y 38, in a column left of the biomes
		// heading at x 222.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_beach"), 183F, 38F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_snowybeach"), 183F, 54F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_rumblehorn.label_windsweptforest"), 183F, 70F, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are built here rather than in the constructor because they are placed from
		// f_97735_ and f_97736_; each call creates new buttons. The close button starts at x
		// offset 299 and is 16 wide, so it ends at 315, inside the 320-wide page. Its 16 by 32
		// texture holds two 16-pixel frames, and the 16 before the resource is the vertical step
		// between them.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			{
				int x = this.x;
				int y = this.y;
				// Id 0 goes to the server and is also applied locally through handleButtonAction
				// with identical arguments, so both sides act on the click. The x and y locals
				// copy the fields, while z is read from the field directly.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1RumblehornButtonMessage(0, x, y, z));
				Page1RumblehornButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// m_142416_ hands the button to the screen; a button that is built but not passed here is
		// only held in its field.
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			{
				int x = this.x;
				int y = this.y;
				// Id 1 belongs to the back button at offset (6, 177); 177 plus its 16-pixel height
				// ends at 193, inside the 200-high page.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1RumblehornButtonMessage(1, x, y, z));
				Page1RumblehornButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			{
				int x = this.x;
				int y = this.y;
				// Id 2 belongs to the next button at x offset 298, one pixel left of the close
				// button's column.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1RumblehornButtonMessage(2, x, y, z));
				Page1RumblehornButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		this.m_142416_(imagebutton_next);
	}
}
