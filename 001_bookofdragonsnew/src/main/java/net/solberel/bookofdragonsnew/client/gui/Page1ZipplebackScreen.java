/*
 * Draws one fixed page of the dragon book as a container screen. It layers two textures over the
 * same 320 by 200 area, prints translated stat and biome labels, and adds three 16-pixel image
 * buttons. The constructor copies the world, the x, y, z position and the player out of the
 * Page1ZipplebackMenu so the button handlers can use them later. A pressed button sends a
 * Page1ZipplebackButtonMessage to the server with its index (0 close, 1 back, 2 next) and that
 * position, then calls the message's static handler on the client with the same values.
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
import net.solberel.bookofdragonsnew.network.Page1ZipplebackButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1ZipplebackMenu;

public class Page1ZipplebackScreen extends AbstractContainerScreen<Page1ZipplebackMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true and back to false inside updateMenuState with nothing in between, so it reads
	 * false whenever other code can see it.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1ZipplebackScreen(Page1ZipplebackMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320 and 200 set here are read back by m_7286_ as the size of the first texture draw.
		// The second draw hard-codes 320 and 200, so a change here must also be made there or the
		// two images will no longer line up.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Shared by every instance of this screen, while the overlay ResourceLocation in m_7286_ is
	 * built anew on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_zippleback.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The region and the texture size are both 320 by 200, so the whole image is drawn once,
		// from its corner at (0,0), at one texel per unit.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This is bound and drawn after the page texture at the same origin and size, so it lands
		// on top of it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning here means the superclass never sees key 256. Every other key falls
			// through to it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Stat names sit at x 24 on rows 102, 118, 134, 150 and 166, 16 apart, with one more at 178.
	 * Biome names sit at x 183 on rows 38, 54 and 70. Colours are packed ints passed unchanged,
	 * and every value line shares -12829636.
	 */
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_stats"), 24F, 76F, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_hp"), 24F, 102F, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_prot"), 24F, 118F, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_dmg"), 24F, 134F, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_ws"), 24F, 150F, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_fs"), 24F, 166F, -16724788);
		// This row at 178 has no value line beside it, unlike the five rows above.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_sw"), 24F, 178F, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_biomes"), 222F, 14F, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_hideous_zippleback"), 13F, 14F, -16724941);
		// This value starts at x 51, while the other values start at x 60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_100_50_hearts"), 51F, 102F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_0"), 60F, 118F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_6_3_heart"), 60F, 134F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_04"), 60F, 150F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_014"), 60F, 166F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_flowerforest"), 183F, 38F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_oldgrowthbirchforest"), 183F, 54F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_zippleback.label_forest"), 183F, 70F, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button at offset (299, 8), so its right edge is 315, inside the 320 set in
		// the constructor. The 16 by 32 texture with a y step of 16 holds a second image 16 pixels
		// below the first.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// These locals shadow the x and y fields, and z is read from the field. All three
			// carry the values copied from the menu.
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ZipplebackButtonMessage(0, x, y, z));
			// The same index goes to the server and to the local call, so both sides act on one
			// id: 0 here, 1 for back, 2 for next.
			Page1ZipplebackButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back and next share row 177, ending at 193, inside the 200 height. They sit at the left
		// (offset 6) and right (offset 298) edges.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ZipplebackButtonMessage(1, x, y, z));
			Page1ZipplebackButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ZipplebackButtonMessage(2, x, y, z));
			Page1ZipplebackButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
