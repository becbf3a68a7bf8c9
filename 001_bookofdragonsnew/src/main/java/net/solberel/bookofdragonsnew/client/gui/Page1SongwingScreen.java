/*
 * Shows a fixed 320 by 200 Songwing book page, with the same structure as the Snow Wraith page.
 * The constructor copies world, block coordinates and player from the menu. Drawing stacks the
 * page image under the shared newpage1 image, then writes translated labels whose keys all start
 * with page_1_songwing. The close, back and next buttons each send a Page1SongwingButtonMessage
 * with id 0, 1 or 2 plus x, y, z to the server and call its handler on the client immediately.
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
import net.solberel.bookofdragonsnew.network.Page1SongwingButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SongwingMenu;

/**
 * Reachable through BookOfDragonsNewModScreens.ScreenAccessor, which declares updateMenuState.
 */
public class Page1SongwingScreen extends AbstractContainerScreen<Page1SongwingMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Block coordinates from the menu, sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used only in the client-side handler calls.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1SongwingScreen(Page1SongwingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The first background draw reads these two fields as both the drawn size and the texture
		// size, so they must stay equal to the 320 by 200 image.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Songwing page image. It is drawn before newpage1, so newpage1 is layered over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_songwing.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the super call and m_7025_ after it, which decides what is drawn
		// beneath and above the superclass output.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// One-to-one mapping at the page origin, because the size arguments and the texture-size
		// arguments are the same fields.
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation is made each frame. Its draw uses hard-coded 320 by 200 at the
		// same origin, on top of the page image.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW. Handling it here and returning true keeps it from the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names sit at x 24. The values at x 51 or 60 share the y of their stat name (102 to
		// 166 in steps of 16), so each name and value form one row.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_biomes"), 222, 14, -16724941);
		// Title at (13, 14). The key ends in label_songwing, so it differs from the Snow Wraith
		// page in key only, not in position.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_songwing"), 13, 14, -13434727);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_90_45_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_018"), 60, 166, -12829636);
		// Biome entries are stacked at x 183, y 38, 54 and 70, under the heading at (222, 14).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_badlands"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_erodedbadlands"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_songwing.label_savanna"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 16 by 16, sampling a 16 by 32 atlas with a 16-pixel vertical step between
		// the two stacked states. Its position is relative to f_97735_ and f_97736_ as read after
		// super.m_7856_().
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16,
				32, e -> {
					// x and y are copied into locals, while z comes from the field. This lambda's
					// id is 0.
					int x = this.x;
					int y = this.y;
					// Runs the action on the server through the packet and on the client through
					// the direct call. The numeric id is what tells the handler which button was
					// pressed.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SongwingButtonMessage(0, x, y, z));
					Page1SongwingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// Back button at (6, 177), id 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16,
				32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SongwingButtonMessage(1, x, y, z));
					Page1SongwingButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
		// Next button at (298, 177), id 2, in the right corner opposite the back button.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16,
				32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SongwingButtonMessage(2, x, y, z));
					Page1SongwingButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(this.imagebutton_next);
	}
}
