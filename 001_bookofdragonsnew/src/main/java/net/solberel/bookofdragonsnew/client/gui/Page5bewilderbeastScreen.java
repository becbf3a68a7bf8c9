/*
 * Draws a client-side 320 by 200 book page made of two overlaid textures and columns of translated
 * labels, and adds three image buttons for close, back and next. The constructor copies the world,
 * block position and player from the menu; the position is what each button later reports.
 * Pressing a button sends a message with its id, 0, 1 or 2, and the position to the server, then
 * calls handleButtonAction locally with the player and the same values. Escape is consumed by this
 * screen's key handler rather than the inherited one.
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
import net.solberel.bookofdragonsnew.network.Page5bewilderbeastButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page5bewilderbeastMenu;

public class Page5bewilderbeastScreen extends AbstractContainerScreen<Page5bewilderbeastMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position read from the menu once; each button press sends it unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player supplied to handleButtonAction when a button is pressed on this side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page5bewilderbeastScreen(Page5bewilderbeastMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page size used as both drawn area and texture size; all three buttons fit inside it,
		// e.g. next at 298 plus 16 ends at 314 of the 320 width, and the lower buttons at 177 plus
		// 16 end at 193 of 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Created once for the class; the newpage2 location in the background method is created anew
	 * on every frame it draws.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_5bewilderbeast.png");

	/**
	 * m_7333_ runs before the inherited method and m_7025_ after it with the mouse position, so
	 * m_7025_'s output is drawn last and sits on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Binds this page's texture and fills the 320 by 200 area at f_97735_, f_97736_, then binds
	 * newpage2 and draws it at the same origin and size, so the shared page texture is laid over
	 * the first one.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	/**
	 * For key 256 the method returns true and the inherited handler never sees it; other keys pass
	 * through with both extra arguments.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Every label is placed in page coordinates with no f_97735_ or f_97736_ offset. The left side
	 * has a title at 13, 14 and six stat names at x 23 whose rows step by about 16 from 38 to 118,
	 * each paired with a value at x 51 on the same row, except the first value at x 42. The right
	 * side has a heading at 204, 14 and three entries at x 183. Titles and stat names each pass
	 * their own last argument; the value and entry labels all share -12829636.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_dragos_bewilderbeast"), 13, 14, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_hp"), 23, 38, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_prot"), 23, 54, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_dmg"), 23, 70, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_ws"), 23, 86, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_fs"), 23, 101, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_ss"), 23, 118, -13395457);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_spawn_biomes"), 204, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_forest"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_taiga"), 183, 53, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_icespikes"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_810_405_hearts"), 42, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_25_125_icons"), 51, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_4_2_hearts"), 51, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_237"), 51, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_0"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_5bewilderbeast.label_3"), 51, 118, -12829636);
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs before any button reads f_97735_ and f_97736_, and the
		// positions stay fixed until this method runs again.
		super.m_7856_();
		// 16 by 16 close button at 299, 8; its texture is 16 wide and 32 high, and the 16 before
		// the location is the step down to the hovered image.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Only the id and the position reach the server, so id 0 is the sole marker of a close
			// press.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page5bewilderbeastButtonMessage(0, x, y, z));
			// The same action also runs at once on this side with the stored player.
			Page5bewilderbeastButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button in the lower left at 6, 177, reporting id 1 through the same send and local
		// call.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page5bewilderbeastButtonMessage(1, x, y, z));
			Page5bewilderbeastButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Next button in the lower right at 298, 177, one pixel left of the close button's column;
		// it reports id 2, so the three ids on this page must stay distinct for the handler to
		// tell them apart.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page5bewilderbeastButtonMessage(2, x, y, z));
			Page5bewilderbeastButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
