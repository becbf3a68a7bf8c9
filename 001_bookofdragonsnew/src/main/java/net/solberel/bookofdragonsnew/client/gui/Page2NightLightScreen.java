/*
 * Draws a fixed 320 by 200 reference page for one dragon. A page texture, the shared newpage2
 * background and one 16-pixel bottle icon are drawn, fourteen translated text lines are written at
 * fixed spots, and a close button and a back button are added. The constructor copies position and
 * player from the Page2NightLightMenu, and those values go unchanged into every
 * Page2NightLightButtonMessage. Each click is sent to the server and is also handled on the client
 * with the same arguments.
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
import net.solberel.bookofdragonsnew.network.Page2NightLightButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2NightLightMenu;

public class Page2NightLightScreen extends AbstractContainerScreen<Page2NightLightMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Read from the menu once; the button lambdas pass them with every click, so later changes to
	 * the menu do not reach the message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2NightLightScreen(Page2NightLightMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The first blit in m_7286_ uses these as both drawn size and texture size; the newpage2
		// layer keeps its own fixed 320 and 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Kept static so the page texture is built once; the other binds in m_7286_ make a new
	 * ResourceLocation per call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_night_light.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so m_7025_ output follows
		// everything the superclass drew.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Everything between these opening calls and the closing m_69461_ is page drawing; keep
		// new blits inside that span.
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Blits layer in call order; newpage2 has the same origin and size, so it covers this
		// texture fully.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The only icon on this page: 16 by 16, spanning x offsets 200 to 215 and y offsets 161 to
		// 176.
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ runs on the client player and true is returned,
		// so the superclass handler never sees that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label coordinates are plain offsets with no f_97735_ or f_97736_, unlike the blits.
		// Headings each use a separate colour int, and item lines share -12829636.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_raw_codsalmon"), 23, 38, -12829636);
		// This row starts at x 22, one left of its neighbours at 23; rows in a column step by 16,
		// e.g. 38 then 54.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_tropical_fish"), 22, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_must_be_a_baby"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_honeycomb"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_sagefruit"), 23, 166, -12829636);
		// Draw order among labels does not affect the result here because no two share a position;
		// 12 is written before 35 even though it sits lower.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_light.label_35"), 183, 150, -12829636);
	}

	@Override
	public void m_7856_() {
		// Called first so the offsets the buttons read below are the values the superclass leaves.
		super.m_7856_();
		// The button is 16 square, cut from the top of a 16 by 32 sheet, and the 16 passed before
		// the texture steps down to its second frame.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// The locals copy the fields; z comes from the field itself.
					int x = Page2NightLightScreen.this.x;
					int y = Page2NightLightScreen.this.y;
					// Id 0 is close. The same message reaches the server and the local handler, so
					// both run for one click.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2NightLightButtonMessage(0, x, y, z));
					Page2NightLightButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = Page2NightLightScreen.this.x;
					int y = Page2NightLightScreen.this.y;
					// Back uses id 1 with the same position, so only the id separates it from
					// close.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2NightLightButtonMessage(1, x, y, z));
					Page2NightLightButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
