/*
 * Draws a fixed 320 by 200 book page for the Galechaser entry. The constructor copies the world,
 * block position and player from the menu and sets the panel size. m_7286_ layers two full-page
 * textures and then 16-pixel icons, m_7027_ writes translated labels at fixed spots, and m_7856_
 * adds a close and a back button. Every position is an offset from f_97735_ and f_97736_, so the
 * whole page moves with them. A button press sends a Page2GalechaserButtonMessage with its id and
 * the stored x, y, z to the server, then runs the same handler locally with the same values.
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
import net.solberel.bookofdragonsnew.network.Page2GalechaserButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2GalechaserMenu;

public class Page2GalechaserScreen extends AbstractContainerScreen<Page2GalechaserMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	/**
	 * Copied once from the menu in the constructor, which runs before m_7856_. x, y, z and entity
	 * are the values every button press passes on.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2GalechaserScreen(Page2GalechaserMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The full-page draw in m_7286_ reuses these two sizes, while the newpage2 draw is
		// hard-coded to 320 by 200. Changing them here resizes only the first of the two.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered with nothing in between, so it reads false after every
		// call and the three arguments are not used.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_galechaser.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// These three calls run in this order each frame, so whatever a later call draws lies over
		// the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The drawn size and the texture size are the same 320 by 200 from 0,0, so the image is
		// drawn once, unscaled, over the whole panel.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// This texture is drawn at the same origin and size after the first one, so it lies on top
		// of it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Icons are 16 by 16. The y offsets 33 and 49 differ by 16, so those two stack with no
		// gap. The lower three, at 145, 161 and 177, follow the same 16 step even though the code
		// draws them out of order.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/deathly_galeslash_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/galeslash_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/deathly_galeslash_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/galeslash_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// The screen is closed through the player held by f_96541_. Returning true here means
			// super never sees this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The six headings sit in two columns at x 24 and 186, on rows y 15, 87 and 134. The
		// entries below them use x 23 and 183 and share one colour value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_raw_chicken"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_raw_cod"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_sagefruit"), 23, 166, -12829636);
		// The right-hand entries at y 38, 54, 150 and 166 sit 5 pixels below the icons at 33, 49,
		// 145 and 161. The entry at 178 sits 1 below the icon at 177.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_galechaser.label_121"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		// super runs first, and the buttons are then placed from whatever f_97735_ and f_97736_
		// hold at this point.
		super.m_7856_();
		// The right edge is at 299 + 16 = 315, which is 5 inside the 320 width. The 16 by 32
		// texture with a 16 vertical step holds two stacked 16 by 16 frames.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// x and y are copied into locals that shadow the fields, while z is read from
					// the field. All three carry the menu's values.
					int x = this.x;
					int y = this.y;
					// Id 0 goes to the server first and is then passed straight to the same
					// handler on the client, so one press reaches both sides.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2GalechaserButtonMessage(0, x, y, z));
					Page2GalechaserButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// The button sits at the bottom left: 177 + 16 = 193, which is 7 above the 200 bottom
		// edge. It uses id 1, the only other id this screen sends.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2GalechaserButtonMessage(1, x, y, z));
					Page2GalechaserButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
	}
}
