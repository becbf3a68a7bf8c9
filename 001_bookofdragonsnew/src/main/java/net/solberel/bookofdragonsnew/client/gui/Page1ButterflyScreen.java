/*
 * Shows one page of the dragon book as a 320 by 200 container screen bound to a
 * Page1ButterflyMenu, copying the menu's world, block position and player when it is built. Each
 * frame m_6305_ drives the drawing: m_7286_ paints two stacked full-page textures, m_7027_ writes
 * fixed translated labels for stats, their values and biomes, and the buttons added in m_7856_ sit
 * on top. The three buttons report presses as ids 0, 1 and 2. Each press goes to the server
 * through PACKET_HANDLER and is also handled locally through
 * Page1ButterflyButtonMessage.handleButtonAction, with the position copied from the menu.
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
import net.solberel.bookofdragonsnew.network.Page1ButterflyButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1ButterflyMenu;

public class Page1ButterflyScreen extends AbstractContainerScreen<Page1ButterflyMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu at construction; every Page1ButterflyButtonMessage built
	 * in m_7856_ carries it.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu and handed to handleButtonAction when a button is pressed on this
	 * side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1ButterflyScreen(Page1ButterflyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page width and height. m_7286_ uses them as both the drawn size and the texture size of
		// the first layer, and every button offset in m_7856_ keeps the button inside 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_butterfly.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the super call, so what it draws lies under the page, and m_7025_
		// runs after it, so its output lands on top of the page and buttons.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// All four colour arguments are 1, so the textures are drawn without a tint.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// First layer is the page-specific texture at origin f_97735_, f_97736_. The drawn region
		// and the texture size are both 320 by 200, so the whole image maps one to one.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Second layer is drawn over the first at the same origin and size. It is bound through a
		// new ResourceLocation on every frame rather than through a static field.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Undoes the state set by m_69478_ before returning, so that state stays local to the two
		// layers.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here. It calls m_6915_ on the f_91074_ of f_96541_ and returns
		// true, so the super handler never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key falls through to the inherited handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Coordinates are relative to the page. Stat names form a column at x 24, and each value
		// shares its row's y, for example HP and its value both at y 102. Rows step by 16 from 102
		// to 166, and the last name sits 12 lower at 178. The final argument is the text colour.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_stats"), 24, 76,-16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_hp"), 24, 102,-65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_prot"), 24, 118,-10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_dmg"), 24, 134,-6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_ws"), 24, 150,-13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_fs"), 24, 166,-16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_sw"), 24, 178,-16737844);
		// Headings at the top of the page: biomes on the right at (222, 14) and the page title on
		// the left at (13, 14).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_biomes"), 222, 14,-16724941);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_butterflywing"), 13, 14,-3407668);
		// The HP value starts at x 51, while the other values start at x 60.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_40_20_hearts"), 51, 102,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_0"), 60, 118,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_4_2_hearts"), 60, 134,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_03"), 60, 150,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_006"), 60, 166,-12829636);
		// Biome names stack at x 183 from y 38 in steps of 16, ending at 70 for three entries.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_flowerforest"), 183, 38,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_meadow"), 183, 54,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_butterfly.label_sunflowerplains"), 183, 70,-12829636);
	}

	@Override
	public void m_7856_() {
		// Buttons are placed after the super call and offset from f_97735_ and f_97736_, so they
		// move with the page.
		super.m_7856_();
		// A 16 by 16 button drawn from a 16 by 32 texture with a y step of 16: the top half is the
		// normal image and the lower half the hovered one. Close sits at x 299, so its right edge
		// is 299 + 16 = 315, inside the 320 width.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The press goes to the server first and is then applied here with the same id 0 and
			// position, so both sides run handleButtonAction.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ButterflyButtonMessage(0, x, y, z));
			Page1ButterflyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button in the bottom left corner, id 1. Its bottom edge is 177 + 16 = 193, inside
		// the 200 height.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ButterflyButtonMessage(1, x, y, z));
			Page1ButterflyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Next button in the bottom right corner, id 2. It spans x 298 to 314.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ButterflyButtonMessage(2, x, y, z));
			Page1ButterflyButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
