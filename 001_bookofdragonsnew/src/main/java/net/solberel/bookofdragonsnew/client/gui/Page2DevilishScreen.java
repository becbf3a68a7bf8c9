/*
 * Shows one 320x200 book page for the Devilish Dervish as a container screen, drawing layered page
 * images, three 16x16 item icons and translated labels, with a close button and a back button.
 * Position and player come from the Page2DevilishMenu at construction and are only used again when
 * a button is pressed. m_6305_ runs m_7333_, then the superclass pass that calls m_7286_ and
 * m_7027_, then m_7025_. A button press sends a Page2DevilishButtonMessage with id 0 or 1 and also
 * runs Page2DevilishButtonMessage.handleButtonAction locally.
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
import net.solberel.bookofdragonsnew.network.Page2DevilishButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2DevilishMenu;

public class Page2DevilishScreen extends AbstractContainerScreen<Page2DevilishMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and passed on untouched in both button handlers' messages.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2DevilishScreen(Page2DevilishMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the panel in pixels; m_7286_ reuses them as the size of the page
		// texture, so that image must be 320x200 to map one to one.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_devilish.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ first so it lies underneath, then the superclass draw, then m_7025_ on top with
		// the current mouse position.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Draw order sets layering: the page texture, then newpage2.png over it at the same
		// 320x200, then the icons, each preceded by the m_157456_ call that selects its image.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Scales appear twice, at (+202, +32) and (+203, +145); the blood bottle sits at +161, 16
		// pixels below the second, like one row of the label grid.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/devilish_dervish_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/devilish_dervish_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW key 256) is swallowed here and returns true after m_6915_; every other key
		// goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_taming_food"), 24, 15, -10066432);
		// The taming-requirements heading sits at y 70, so the three requirement rows below it at
		// 86, 102 and 118 follow on 16-pixel steps like the food rows at 38 and 54.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_death_drops"), 186, 134, -65536);
		// Item rows use x 23 under left headings and x 183 under right headings, all in the colour
		// -12829636, with offsets relative to the panel rather than the window.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_raw_pork"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_raw_mutton"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_no_toolsweapons_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_fire_resistance_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_devilish.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16x32 atlas holds a normal and a hovered 16x16 image, the latter 16 pixels lower;
		// the close button sits at +299, +8 in the top-right corner.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Id 0 is sent to the server and also handled at once on this side with the same x, y
			// and z.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2DevilishButtonMessage(0, x, y, z));
			Page2DevilishButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Id 1 for back, placed at +6, +177 in the bottom-left; it is created after
		// super.m_7856_() because its position depends on f_97735_ and f_97736_.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2DevilishButtonMessage(1, x, y, z));
			Page2DevilishButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
