/*
 * Shows a fixed 320 by 200 book page for one dragon, built from the menu it wraps. The constructor
 * copies the world, block position and player from that menu. Background drawing layers a page
 * texture, a shared page image and four 16-pixel icons, and label drawing places translated text
 * at fixed offsets. Setup adds a close and a back button; each press sends a numbered message to
 * the server and also runs the same message handler on the client. Escape is intercepted so it
 * closes the menu.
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
import net.solberel.bookofdragonsnew.network.Page2SpeedStingerButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2SpeedStingerMenu;

/**
 * Implementing the screen accessor lets the mod push menu state updates to this screen by element
 * type and name.
 */
public class Page2SpeedStingerScreen extends AbstractContainerScreen<Page2SpeedStingerMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position the menu was opened at, passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2SpeedStingerScreen(Page2SpeedStingerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; the full-size background blits and the close button at offset 299
		// rely on this 320 by 200 size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_speed_stinger.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn before the parent pass and tooltips after it, so tooltips end up
		// above the panel and labels.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Full white tint and blending on, so transparent parts of each layered texture let
		// earlier layers show through; blending is turned off after the last icon.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Drawn size equals texture size, so the base image is copied 1:1 with no scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The shared page image is drawn over the base texture at the same origin and size.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Icons sit just left of the right-column entries: y 33 beside the brush drop line at 38,
		// and y 146, 161 and 176 beside the death drop lines at 150, 166 and 178.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/speed_stinger_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 146, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/speed_stinger_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/venom_gland.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();

	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape; closing the menu and returning true keeps the parent
		// from handling the key as well, while any other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left, unlike the background, which adds
		// the panel offset itself. Headers sit in two columns at x 24 and 186, and the last
		// argument sets each label's text color.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_death_drops"), 186, 134, -65536);
		// Entries start 2 to 3 pixels left of their header and step down 16 pixels per row, e.g.
		// the taming foods at 38, 54 and 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_raw_rabbit"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_raw_salmon"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_raw_chicken"), 23, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_must_be_a_baby"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_12"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_23"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_1"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_speed_stinger.label_11"), 184, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close button at the top-right: 299 + 16 = 315, inside the 320 width. The 16 by 32 image
		// stacks the normal and hover states, with the hover state 16 pixels lower.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Button id 0 is sent to the server, and the same handler runs locally with identical
			// arguments, so both sides react to the press.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SpeedStingerButtonMessage(0, x, y, z));
			Page2SpeedStingerButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registering the button as a widget lets it be drawn and receive clicks.
		this.m_142416_(this.imagebutton_close);
		// Back button at the bottom-left corner; it sends id 1 the same way.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SpeedStingerButtonMessage(1, x, y, z));
			Page2SpeedStingerButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
	}
}
