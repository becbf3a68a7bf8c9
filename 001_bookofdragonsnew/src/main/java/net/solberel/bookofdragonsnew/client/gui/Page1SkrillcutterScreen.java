/*
 * Shows one fixed 320 by 200 page of a book-style container screen. It paints two full-size
 * textures at the panel origin, writes translated labels at fixed coordinates, and adds close,
 * back and next image buttons. The constructor copies the world, block position and player from
 * the menu. When a button is clicked, its handler takes the position and player and sends a
 * numeric action id both to the server, through the mod's packet handler, and to the local message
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
import net.solberel.bookofdragonsnew.network.Page1SkrillcutterButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SkrillcutterMenu;

public class Page1SkrillcutterScreen extends AbstractContainerScreen<Page1SkrillcutterMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button action carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;




	public Page1SkrillcutterScreen(Page1SkrillcutterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 and 200 are also read as the region and texture size in the first draw of m_7286_,
		// so changing them resizes that draw; the second draw uses literal 320 by 200 and would
		// not follow.
		this.f_97726_ = 320;
		this.f_97727_ = 200;

	}



	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_skrillcutter.png");





	/**
	 * m_7333_ runs before the superclass pass and m_7025_ after it, both given the same pose
	 * stack, so each later step paints over what the earlier ones drew.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);

		this.m_7025_(ms, mouseX, mouseY);
	}







	/**
	 * Both draws start at (f_97735_, f_97736_) and span 320 by 200, so newpage1.png lands exactly
	 * on top of the page texture; the RenderSystem calls before and after bracket both draws and
	 * belong around them.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, f_97726_, f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed: the handler calls m_6915_ on f_91074_ and returns true, so the
	 * superclass never receives it; any other key falls through unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}









	/**
	 * Coordinates are relative to the panel. Stat names sit at x 24 from y 76 down to 178, mostly
	 * 16 apart; their values share the same rows further right (x 51 on the health row, 60 on the
	 * others); biome names stack at x 183, y 38, 54 and 70, under a heading at x 222.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		// The last argument is a negative hex literal whose int value carries 0xFF in its top
		// byte: -0x10000 is 0xFFFF0000 and -0xc3c3c4 is 0xFF3C3C3C.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_stats"), 24, 76, -0xffff9a);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_hp"), 24, 102, -0x10000);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_prot"), 24, 118, -0x99999a);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_dmg"), 24, 134, -0x669a00);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_ws"), 24, 150, -0xcc3400);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_fs"), 24, 166, -0xff3334);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_sw"), 24, 178, -0xff6634);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_biomes"), 222, 14, -0xff33cd);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_skrillcutter"), 13, 14, -0xccffcd);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_100_50_hearts"), 51, 102, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_0"), 60, 118, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_6_3_hearts"), 60, 134, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_02"), 60, 150, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_017"), 60, 166, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_frozen_ocean"), 183, 38, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_deepfrozenocean"), 183, 54, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_skrillcutter.label_icespikes"), 183, 70, -0xc3c3c4);

	}
	/**
	 * Buttons are placed from f_97735_ and f_97736_ as they stand after super.m_7856_(), so they
	 * follow the panel. Each is 16 by 16 and reads a 16 by 32 texture, where the vertical offset
	 * of 16 selects the lower half for the hovered state.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Right edge lands at 299 + 16 = 315 inside the 320-wide panel; the next button at 298
		// ends at 314, and the bottom row ends at 177 + 16 = 193 of 200.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Action ids are 0 for close, 1 for back and 2 for next; the same id and position go
			// into the server message and into a direct handleButtonAction call on this side.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SkrillcutterButtonMessage(0, x, y, z));
			Page1SkrillcutterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SkrillcutterButtonMessage(1, x, y, z));
			Page1SkrillcutterButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SkrillcutterButtonMessage(2, x, y, z));
			Page1SkrillcutterButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
