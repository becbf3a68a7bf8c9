/*
 * Shows a fixed 320 by 200 reference page for one dragon. m_7286_ layers a page texture, a shared
 * page background and three 16-pixel icons. m_7027_ writes fifteen translated text lines at fixed
 * spots. m_7856_ adds two image buttons. Position and player come from the Page2NightFuryMenu
 * given to the constructor and stay fixed for the life of the screen. Each button click sends a
 * Page2NightFuryButtonMessage with a button id to the server and also runs the same handler on the
 * client with the same arguments.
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
import net.solberel.bookofdragonsnew.network.Page2NightFuryButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2NightFuryMenu;

public class Page2NightFuryScreen extends AbstractContainerScreen<Page2NightFuryMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu; every button click sends these three values, so the server gets
	 * the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2NightFuryScreen(Page2NightFuryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set to 320 and 200 and reused as both draw size and texture size of the first page blit
		// in m_7286_, so changing them resizes that layer but not the fixed 320 by 200 newpage2
		// layer.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Static, so this ResourceLocation is built once, while the other textures in m_7286_ build a
	 * new ResourceLocation on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_night_fury.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ first, then the superclass pass, then m_7025_, so m_7025_ output
		// comes after all of the superclass drawing.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The calls before the first bind, together with m_69461_ after the last blit, bracket all
		// page drawing; new layers belong between them.
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Blits run in order, so each later one covers earlier ones where they overlap; newpage2
		// has the same origin and size, so it lies over this whole page texture.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nightfury_scales.png"));
		// Icons are 16 by 16, placed by offsets from f_97735_ and f_97736_; this one covers x
		// offsets 201 to 216 and y offsets 33 to 48.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nightfury_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The bottle at y offset 161 sits right under the second scale icon, which spans 145 to
		// 160, and is one pixel further left.
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// handler never sees it; other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Positions here omit f_97735_ and f_97736_, unlike the blits in m_7286_. Each heading has
		// its own colour int, while every item line uses -12829636.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_raw_codsalmon"), 23, 38, -12829636);
		// Item rows in one column are 16 apart: 86, 102 and 118 under the heading at 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_night_vision_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_honeycomb"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_13"), 182, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_night_fury.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// Runs before the buttons are built, so their positions read f_97735_ and f_97736_ as the
		// superclass leaves them.
		super.m_7856_();
		// A 16 by 16 button cut from u 0, v 0 of a 16 by 32 sheet that holds two 16-pixel frames;
		// the 16 before the texture is the offset to the lower frame.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// These locals shadow the fields with the same values; z is read straight from
					// the field.
					int x = Page2NightFuryScreen.this.x;
					int y = Page2NightFuryScreen.this.y;
					// Sending to the server and then calling the handler locally with the same id
					// and position means both sides act on one click.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2NightFuryButtonMessage(0, x, y, z));
					Page2NightFuryButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = Page2NightFuryScreen.this.x;
					int y = Page2NightFuryScreen.this.y;
					// The same pattern as close but with id 1, so the handler tells the two
					// buttons apart by id alone.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2NightFuryButtonMessage(1, x, y, z));
					Page2NightFuryButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
	}
}
