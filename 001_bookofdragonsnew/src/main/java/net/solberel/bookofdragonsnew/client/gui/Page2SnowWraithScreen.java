/*
 * Shows a fixed page of snow wraith facts in a 320 by 200 container screen with a close button and
 * a back button. The constructor copies the menu's world, x, y, z and player into final fields.
 * m_7856_ places the two buttons from f_97735_ and f_97736_, and m_7286_ draws the stacked page
 * textures and item icons at those same offsets. m_7027_ writes translated text at positions
 * relative to the page. Each button click sends a Page2SnowWraithButtonMessage carrying its index
 * and the stored x, y, z to the server, and runs Page2SnowWraithButtonMessage.handleButtonAction
 * on the client with the same values.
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
import net.solberel.bookofdragonsnew.network.Page2SnowWraithButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2SnowWraithMenu;

public class Page2SnowWraithScreen extends AbstractContainerScreen<Page2SnowWraithMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged into every button message and local handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	/**
	 * Everything is read from the menu, not from the inventory. The 320 by 200 size set here
	 * matches each full-page draw in m_7286_ and frames the button offsets in m_7856_, so changing
	 * the size means moving those too.
	 */
	public Page2SnowWraithScreen(Page2SnowWraithMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Drawn first at the full 320 by 200 size; newpage2.png is then drawn over it at the same
	 * origin and size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_snow_wraith.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it; the superclass call is
		// where m_7286_ and m_7027_ output lands in between.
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
		// Each following pair passes a texture with 0 to RenderSystem.m_157456_, then draws a 16
		// by 16 image at an offset from f_97735_, f_97736_; the x values of 200 to 202 place the
		// icons just right of the right-column labels that start at x 183.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0f, 0f, 320, 200, 320, 200);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/snow_wraith_scales.png"));
		// Scales at y 33 and tooth at y 48 sit beside the labels at y 38 and 54 in m_7027_, a few
		// pixels above each label's baseline position.
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 33, 0f, 0f, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/snow_wraith_tooth.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 48, 0f, 0f, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/snow_wraith_tooth.png"));
		// The lower group belongs to the death drops block: icons at y 145, 161 and 176 line up
		// with labels at 150, 166 and 178.
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 176, 0f, 0f, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/snow_wraith_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 145, 0f, 0f, 16, 16, 16, 16);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0f, 0f, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();

			return true;
		}

		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Headings are at y 15, 70 and 134 in the left column (x 24) and at y 15, 87 and 134 in
		// the right column (x 186), each with its own colour value. These coordinates carry no
		// f_97735_/f_97736_ offset, unlike the draws in m_7286_.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_death_drops"), 186, 134, -65536);
		// Entries use x 23 or 183 and one shared colour, -12829636. Rows under a heading step down
		// by 16; for example, 86, 102 and 118 follow the taming requirements heading at 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_raw_mutton"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_night_vision_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_honeycomb"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_snow_wraith.label_121"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button is 16 by 16 at (299, 8), so its right edge lands at 315, inside the 320
		// width. The 16 by 32 texture holds two stacked 16 by 16 frames, and the 16 argument is
		// the vertical step to the second frame.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// The locals copy the fields, while z is read from the field directly. Index 0 goes to
			// both the server message and the client-side call, so both sides act on the same
			// button.
			int x = Page2SnowWraithScreen.this.x;
			int y = Page2SnowWraithScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SnowWraithButtonMessage(0, x, y, z));
			Page2SnowWraithButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Button positions are fixed from f_97735_ and f_97736_ as they stand when this runs.
		this.m_142416_(imagebutton_close);

		// The back button sits at (6, 177), so its bottom edge is at 193, inside the 200 height.
		// It sends index 1 through the same server-plus-local path as close.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page2SnowWraithScreen.this.x;
			int y = Page2SnowWraithScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SnowWraithButtonMessage(1, x, y, z));
			Page2SnowWraithButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
