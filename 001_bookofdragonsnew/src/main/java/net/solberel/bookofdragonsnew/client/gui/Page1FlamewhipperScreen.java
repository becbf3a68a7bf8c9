/*
 * Shows one fixed 320 by 200 book page for the Flamewhipper entry: three layered textures, a set
 * of translated text labels at fixed spots, and three image buttons. The constructor copies the
 * world, block position and player from the Page1FlamewhipperMenu the screen opens on. The buttons
 * read that copied position and player when clicked. Each click sends a
 * Page1FlamewhipperButtonMessage to the server and also runs
 * Page1FlamewhipperButtonMessage.handleButtonAction on the client with the same arguments.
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
import net.solberel.bookofdragonsnew.network.Page1FlamewhipperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1FlamewhipperMenu;

public class Page1FlamewhipperScreen extends AbstractContainerScreen<Page1FlamewhipperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu. Being final ints, they keep the values from construction, so
	 * every button click reports the position the screen was opened with.
	 */
	private final int x, y, z;
	/**
	 * Player passed to handleButtonAction in the client-side half of each click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1FlamewhipperScreen(Page1FlamewhipperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses 320 and 200 as the size of its first texture draw. The second draw
		// hardcodes 320 by 200, so changing these two fields alone leaves that layer at the old
		// size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_flamewhipper.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this fixed order on every call. m_7333_ gets only the pose stack,
		// and m_7025_ runs last with the mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture is handed to slot 0 right before its own draw. The draw order is therefore
		// the layering order: the page texture, then newpage1, then the picture on top.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/flamewipperpix.png"));
		// The picture sits 56 right and 36 down from f_97735_/f_97736_. Its region size and
		// texture size are both 50 by 50, so the whole image is drawn unscaled.
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true without reaching super. Every other key
		// falls through to the superclass handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Unlike the draws in m_7286_ and the buttons in m_7856_, these positions are given
		// without adding f_97735_ and f_97736_. The stat labels sit at x 24, spaced 16 apart from
		// y 102 to 166, with the last at 178, only 12 lower.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_flame_whipper"), 13, 14, -11385880);
		// Each value shares the y of its stat label. The hp value starts at x 51, while the others
		// start at 60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_70_35_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_3_15_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_02"), 60, 166, -12829636);
		// Biome names stack at x 183 from y 38 in steps of 16, below the biomes heading at 222,
		// 14.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_bamboojungle"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_jungle"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_flamewhipper.label_sparsejungle"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are built here and placed from f_97735_/f_97736_. Close sits at 299, 8, so its
		// 16-wide box ends at 315 of the 320 width. The 16 by 32 texture with a vertical step of
		// 16 holds two stacked 16 by 16 images for the button.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y go into locals, and z is read from the field. All three are final, so
			// repeated clicks send the same position.
			int i = Page1FlamewhipperScreen.this.x, j = Page1FlamewhipperScreen.this.y;
			// Index 0 is the only thing that tells this button apart from back (1) and next (2).
			// The same index and position go both to the server message and to the local
			// handleButtonAction call.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1FlamewhipperButtonMessage(0, i, j, z));
			Page1FlamewhipperButtonMessage.handleButtonAction(entity, 0, i, j, z);
		});
		this.m_142416_(this.imagebutton_close);
		// Back and next share y 177, ending at 193 inside the 200 height. Back is at x 6 and next
		// at x 298.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int i = Page1FlamewhipperScreen.this.x, j = Page1FlamewhipperScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1FlamewhipperButtonMessage(1, i, j, z));
			Page1FlamewhipperButtonMessage.handleButtonAction(entity, 1, i, j, z);
		});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int i = Page1FlamewhipperScreen.this.x, j = Page1FlamewhipperScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1FlamewhipperButtonMessage(2, i, j, z));
			Page1FlamewhipperButtonMessage.handleButtonAction(entity, 2, i, j, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
