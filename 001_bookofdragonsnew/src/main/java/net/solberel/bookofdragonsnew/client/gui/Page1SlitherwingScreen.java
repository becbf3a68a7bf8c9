/*
 * Shows one fixed 320 by 200 page of a book-style container screen. It layers two full-size
 * textures at the panel origin, writes translated stat, value and biome labels at fixed
 * coordinates, and adds close, back and next image buttons. The constructor copies the world,
 * block position and player from the menu. Each button click hands an action id, that position and
 * the player both to the server, by way of the mod's packet handler, and to the local message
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
import net.solberel.bookofdragonsnew.network.Page1SlitherwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SlitherwingMenu;

public class Page1SlitherwingScreen extends AbstractContainerScreen<Page1SlitherwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu and passed along with every button action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;




	public Page1SlitherwingScreen(Page1SlitherwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes double as the region and texture size of the first draw in m_7286_; the
		// overlay draw after it is hard-coded to 320 by 200 and would not follow a change here.
		this.f_97726_ = 320;
		this.f_97727_ = 200;

	}



	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_slitherwing.png");





	/**
	 * Order matters: m_7333_ draws first, then the superclass pass, then m_7025_ with the mouse
	 * position, each painting over the output of the step before.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);

		this.m_7025_(ms, mouseX, mouseY);
	}







	/**
	 * Both textures are drawn at (f_97735_, f_97736_) over the same 320 by 200 area, so
	 * newpage1.png covers the page texture; the RenderSystem calls before and after enclose both
	 * draws.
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
	 * Key code 256 is handled here by calling m_6915_ on f_91074_ and returning true, which keeps
	 * it from the superclass; every other key goes to super.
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
	 * Coordinates are panel-relative. Stat names run down x 24 from y 76 to 178, mostly 16 apart;
	 * values sit on the same rows at x 51 for health and 60 for the rest; biome names stack at x
	 * 183, y 38, 54 and 70, under a heading at x 222, and the title sits at x 13, y 14.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		// The final argument is a negative hex literal with 0xFF in its top byte as an int:
		// -0x340000 is 0xFFCC0000 and -0xc3c3c4 is 0xFF3C3C3C.
		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_stats"), 24, 76, -0xffff9a);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_hp"), 24, 102, -0x10000);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_prot"), 24, 118, -0x99999a);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_dmg"), 24, 134, -0x669a00);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_ws"), 24, 150, -0xcc3400);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_fs"), 24, 166, -0xff3334);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_sw"), 24, 178, -0xff6634);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_biomes"), 222, 14, -0xff33cd);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_60_30_hearts"), 51, 102, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_0"), 60, 118, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_10_5_hearts"), 60, 134, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_06"), 60, 150, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_02"), 60, 166, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_bamboojungle"), 183, 38, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_sparsejungle"), 183, 54, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_jungle"), 183, 70, -0xc3c3c4);

		f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_slitherwing.label_slitherwing"), 13, 14, -0x340000);

	}
	/**
	 * Button positions are computed from f_97735_ and f_97736_ after super.m_7856_() has run, so
	 * they move with the panel. Each button is 16 by 16 over a 16 by 32 texture, and the offset 16
	 * selects the lower half when hovered.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// This button spans x 299 to 315 of the 320-wide panel; back spans 6 to 22 and next 298 to
		// 314, both ending at y 177 + 16 = 193 of 200.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Ids are 0 close, 1 back, 2 next; the same id and position go into the server message
			// and into a direct handleButtonAction call here.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SlitherwingButtonMessage(0, x, y, z));
			Page1SlitherwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SlitherwingButtonMessage(1, x, y, z));
			Page1SlitherwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SlitherwingButtonMessage(2, x, y, z));
			Page1SlitherwingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
