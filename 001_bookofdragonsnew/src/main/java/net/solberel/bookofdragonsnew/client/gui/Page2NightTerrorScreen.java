/*
 * Builds a fixed 320 by 200 reference page for one dragon. m_7286_ stacks a page texture, the
 * shared newpage2 background and three 16-pixel icons, m_7027_ prints fourteen translated lines at
 * set offsets, and m_7856_ adds two image buttons. The Page2NightTerrorMenu supplies the position
 * and player once, in the constructor. A click on either button sends a
 * Page2NightTerrorButtonMessage with the button id to the server and runs
 * Page2NightTerrorButtonMessage.handleButtonAction locally with the same id and position.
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
import net.solberel.bookofdragonsnew.network.Page2NightTerrorButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2NightTerrorMenu;

public class Page2NightTerrorScreen extends AbstractContainerScreen<Page2NightTerrorMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction and sent unchanged with every button click.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2NightTerrorScreen(Page2NightTerrorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Serve as drawn size and texture size for the first blit in m_7286_; the newpage2 blit
		// hard-codes 320 and 200, so the two layers only match while these stay at those values.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Static so it is created once; the icons in m_7286_ make a fresh ResourceLocation every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_night_terror.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order m_7333_, then the superclass pass, then m_7025_ puts m_7025_ output after all
		// of the superclass drawing.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These opening calls and the m_69461_ after the last blit bracket all page drawing; new
		// blits go between them.
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Later blits cover earlier ones; newpage2 uses the same origin and size, so it lies over
		// this full texture.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/night_terror_scales.png"));
		// 16 by 16 icons at offsets from f_97735_ and f_97736_; this scale icon covers x 204 to
		// 219 and y 33 to 48.
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/night_terror_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The bottle starts at y 161, the row just below the scale icon that ends at 160, and sits
		// one pixel left of it at x 203.
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 triggers m_6915_ on the client player and returns true at once; any other
		// key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Offsets here are not added to f_97735_ or f_97736_ as the blits are. Headings have
		// distinct colour ints; every item line uses -12829636.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_raw_tropical_fish"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_no_weaponstools_held"), 23, 102, -12829636);
		// Item rows step by 16 in each column, here 150 then 166 under the breeding heading at
		// 134.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_12"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_13"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_terror.label_1"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// Runs before either button is made, so the f_97735_ and f_97736_ offsets below are read
		// after the superclass has run.
		super.m_7856_();
		// A 16 square button taken from u 0, v 0 of a 16 by 32 sheet; the 16 before the texture is
		// the step to its lower frame.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// Locals with the same values as the fields; z is read from the field.
					int x = Page2NightTerrorScreen.this.x;
					int y = Page2NightTerrorScreen.this.y;
					// Id 0 means close. The message goes to the server, and then the same handler
					// runs on the client with identical arguments.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2NightTerrorButtonMessage(0, x, y, z));
					Page2NightTerrorButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = Page2NightTerrorScreen.this.x;
					int y = Page2NightTerrorScreen.this.y;
					// Back sends id 1 with the same position, so the handler tells it from close
					// by id alone.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2NightTerrorButtonMessage(1, x, y, z));
					Page2NightTerrorButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
