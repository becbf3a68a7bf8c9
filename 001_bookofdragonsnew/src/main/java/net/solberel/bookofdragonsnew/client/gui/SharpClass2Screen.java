/*
 * Draws a 320 by 200 menu page on the client with one large clickable entry that holds a label and
 * an egg icon, plus back and close buttons. The menu's position and player are copied once in the
 * constructor and later sent with every button id. m_7286_ layers two full-page textures. m_7027_
 * writes the one label. m_7856_ builds the four buttons on top of that.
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
import net.solberel.bookofdragonsnew.network.SharpClass2ButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.SharpClass2Menu;

public class SharpClass2Screen extends AbstractContainerScreen<SharpClass2Menu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * All four are created in m_7856_, and each one's position comes from f_97735_ and f_97736_ at
	 * that time.
	 */
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_timberjack_egg_item;

	public SharpClass2Screen(SharpClass2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This size drives the first full-page draw in m_7286_, matching the 320 by 200 used for
		// the second texture.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/sharp_class_2.png");

	/**
	 * Painting goes m_7333_, then super, then m_7025_, each over the previous one.
	 */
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
		// This has the same 0,0 offset and 320 by 200 size as the first draw, so it fully covers
		// it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	/**
	 * Only the key code 256 is consumed here; returning true keeps super from also handling it.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// At 42,24, relative to the page rather than the screen, this label falls inside
		// imagebutton_button, which covers 33 to 125 across and 15 to 49 down.
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.sharp_class_2.label_timberjack"), 42, 24, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// In this screen back is id 0 and close is id 1, the reverse of the page screens, so the
		// handler must match these numbers.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClass2ButtonMessage(0, x, y, z));
			SharpClass2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// The close button sits at +298, so its 16 pixel width ends at 314.
		imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClass2ButtonMessage(1, x, y, z));
			SharpClass2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The sheet is 92 by 68 with a 34 pixel hover shift, which gives two stacked 92 by 34
		// states. It sends id 2 with the saved position.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClass2ButtonMessage(2, x, y, z));
			SharpClass2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_button);
		// Its 16 by 16 square at +105,+24 spans 105 to 121 across and 24 to 40 down, so it lies
		// inside imagebutton_button's area.
		imagebutton_timberjack_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_timberjack_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(imagebutton_timberjack_egg_item);
	}
}
