/*
 * Shows a fixed 320 by 200 Snow Wraith book page. The constructor copies the menu's world, block
 * coordinates and player into fields. The draw method then layers two full-size images, and the
 * label method writes translated text at fixed page offsets. Initialisation adds close, back and
 * next image buttons. Each button press sends a Page1SnowWraithButtonMessage with a button id of
 * 0, 1 or 2 and the stored x, y, z to the server, then runs the same handler on the client at
 * once. Escape is caught before the superclass sees it.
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
import net.solberel.bookofdragonsnew.network.Page1SnowWraithButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SnowWraithMenu;

/**
 * Implements ScreenAccessor so the updateMenuState call can reach this screen through that
 * interface.
 */
public class Page1SnowWraithScreen extends AbstractContainerScreen<Page1SnowWraithMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Block coordinates taken from the menu; every button handler forwards them unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the client-side handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1SnowWraithScreen(Page1SnowWraithMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page size. The first draw in m_7286_ uses these values both as the drawn size and as the
		// texture size, so they must match the 320 by 200 image.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Page-specific image, drawn first so the shared newpage1 image lands on top of it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_snow_wraith.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layers: whatever m_7333_ draws lies under the super call's output,
		// and m_7025_ draws last, over both.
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
		// Drawn at the page origin with the full texture mapped one to one, because the size and
		// texture size arguments are the same two fields.
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation is built on every call. It is drawn second, at the same origin
		// and the same hard-coded 320 by 200, so it is layered over the page image.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. Returning true here means the superclass handler never
		// receives Escape.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Left column at x 24. Stat names run down at y 102, 118, 134, 150 and 166, and each value
		// label at x 51 or 60 reuses the y of its stat name so the two read as one row.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_sw"), 24, 178, -16737844);
		// Right column: the biomes heading sits at (222, 14), with biome names below at x 183, y
		// 38, 54 and 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_snow_wraith"), 13, 14, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_80_40_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_5_25_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_5_25_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_019"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_frozenpeaks"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_snowyslopes"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_snow_wraith.label_snowytaiga"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 16 by 16 and uses a 16 by 32 atlas with a 16-pixel vertical offset, the
		// ImageButton layout for a second state stacked below the normal one. Its position is read
		// from f_97735_ and f_97736_ after the super call.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16,
				32, e -> {
					// The locals copy the x and y fields, while z is read straight from the field.
					// Id 0 marks close.
					int x = this.x;
					int y = this.y;
					// Sends the message to the server, then runs the same handler locally, so the
					// action happens on both sides. Ids 0, 1 and 2 must stay in step with
					// handleButtonAction.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SnowWraithButtonMessage(0, x, y, z));
					Page1SnowWraithButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// Back button at the bottom left (6, 177), sending id 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16,
				32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SnowWraithButtonMessage(1, x, y, z));
					Page1SnowWraithButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
		// Next button at (298, 177), sending id 2. It sits one pixel left of the close button's x
		// of 299.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16,
				32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SnowWraithButtonMessage(2, x, y, z));
					Page1SnowWraithButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(this.imagebutton_next);
	}
}
