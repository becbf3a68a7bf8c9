/*
 * Draws a fixed 320 by 200 book page as a container screen for Page2PygmyDeathMenu, with two image
 * buttons. The constructor copies the block position and player from the menu. m_6305_ drives
 * drawing, m_7286_ layers the page textures and icons, m_7027_ writes the translated labels, and
 * m_7856_ builds the buttons. Each press sends a Page2PygmyDeathButtonMessage with the button's id
 * and the copied x, y, z to the server, then runs the same handler on the client.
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
import net.solberel.bookofdragonsnew.network.Page2PygmyDeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2PygmyDeathMenu;

public class Page2PygmyDeathScreen extends AbstractContainerScreen<Page2PygmyDeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and sent with every button message. The lambdas read x and y
	 * through locals and z straight from the field.
	 */
	private final int x, y, z;
	/**
	 * This player is handed to handleButtonAction for the client-side run of each press.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	/**
	 * The button lambdas need x, y, z and entity, and m_7286_ needs f_97726_ and f_97727_, so all
	 * of them are set here before m_7856_ or any drawing runs. Setting 320 and 200 after super
	 * replaces whatever values the superclass left there.
	 */
	public Page2PygmyDeathScreen(Page2PygmyDeathMenu container, Inventory inventory, Component text) {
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
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * This texture is the bottom layer in m_7286_. newpage2.png is then drawn over the same 320 by
	 * 200 area at offset 0, 0.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_pygmy_death.png");

	/**
	 * Calls m_7333_ first, then the superclass's m_6305_, then m_7025_, so whatever the superclass
	 * draws falls between those two calls.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);

	}

	/**
	 * The draw order sets the layering, because each m_93133_ call paints over the ones before it.
	 * The three 16 by 16 icons must therefore follow both full-page images, or they would be
	 * covered. Every position is offset from f_97735_ and f_97736_, so the icons stay fixed
	 * relative to the page.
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
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/pygmy_death_scales.png"));
		// The icons line up with the right-column numbers in m_7027_. The icon at y 145 spans rows
		// 145 to 160 and holds the label at 150, and the one at 161 holds the label at 166.
		this.m_93133_(ms, this.f_97735_ + 206, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/pygmy_death_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed here and returns true without reaching the superclass. Every other
	 * code falls through to super with b and c unchanged.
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
	 * These positions carry no f_97735_ or f_97736_ term, unlike the draws in m_7286_ and m_7856_.
	 * Headings sit at x 24 and 186, each in its own colour. Entry lines at x 23 or 183 share
	 * -12829636, and the first entry starts further left at 8.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_taming_food"), 24, 15, -10066432);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_taming_requirements"), 24, 70, -3407872);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_breeding_food"), 24, 134, -39169);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_brush_drops"), 186, 15, -3381760);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_condition_immunities"), 186, 87, -13395712);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_death_drops"), 186, 134, -65536);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_dragon_blood_marinated_feed"), 8, 38, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_feed_bundle"), 23, 54, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_no_weaponstools_held"), 23, 86, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_no_gear_worn"), 23, 102, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_fire_resistance_effect"), 23, 118, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_suspicious_stew"), 23, 150, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_sagefruit"), 23, 166, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_35"), 183, 38, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_715"), 183, 166, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_pygmy_death.label_7151"), 183, 150, -12829636);

	}

	/**
	 * super runs first, then both buttons are built and registered through m_142416_. Their
	 * positions come from f_97735_ and f_97736_ each time this runs. The close button at 299, 8
	 * ends at 315, inside the 320 width. The back button at 6, 177 ends at 193, inside the 200
	 * height. Each sheet is 16 by 32 with a vertical step of 16, so it holds two stacked 16 by 16
	 * frames.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The message goes to the server first, then handleButtonAction runs locally with the
			// same id 0 and coordinates, so one press acts on both sides. The back button does the
			// same with id 1.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2PygmyDeathButtonMessage(0, x, y, z));
			Page2PygmyDeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2PygmyDeathButtonMessage(1, x, y, z));
			Page2PygmyDeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
