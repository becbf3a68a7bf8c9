/*
 * Draws a 320 by 200 menu page with eight large image buttons in two columns of four, plus small
 * egg icons and two-line labels beside five of them. Each frame draws a dimmed backdrop, then two
 * stacked panel textures, then the container contents and labels, then tooltips. Buttons 0 to 6
 * send their id and the block position copied from the menu to the server, and also run the same
 * handler on the client. The other large buttons and all the egg icons do nothing when pressed.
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
import net.solberel.bookofdragonsnew.network.StrikeClass2ButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.StrikeClass2Menu;

/**
 * Implementing the screen accessor is what lets menu state updates reach this screen through
 * updateMenuState.
 */
public class StrikeClass2Screen extends AbstractContainerScreen<StrikeClass2Menu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	/**
	 * The world, the block position and the player are copied from the menu once, so every button
	 * press reports the position the menu was opened with.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState runs, and back to false before it returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_skrillknapper_egg_item;
	private ImageButton imagebutton_snow_wraith_egg_item;
	private ImageButton imagebutton_songwing_egg_item;
	private ImageButton imagebutton_triple_stryke_egg;
	private ImageButton imagebutton_woolly_howl_egg_item;

	public StrikeClass2Screen(StrikeClass2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 200 tall and 320 wide, the same size as both textures drawn in the
		// background pass, so the centred panel origin lines up with them.
		this.f_97727_ = 200;
		this.f_97726_ = 320;
	}

	/**
	 * Performs no update: the flag is raised and lowered with nothing between, so callers see no
	 * change to the screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The first panel texture, drawn at full panel size before the overlay texture.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/strike_class_2.png");

	/**
	 * The order matters: the dim backdrop goes first so the panel covers it, and tooltips go last
	 * so no other layer hides them.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white so neither texture is tinted, and enables default
	 * blending for the textures' transparency. Blending is turned off again afterwards so later
	 * drawing is not affected.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A second 320 by 200 texture is blitted at the same origin after the first, so where it
		// is opaque it covers the first texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is GLFW's Escape key. It closes the container through the player and consumes
	 * the key; any other key goes to the normal handling, which may also close the screen.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_skrill"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_knapper"), 42, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_snow"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_wraith"), 42, 78, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_songwing"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_triple"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_tryke"), 42, 168, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_woolly_howl"), 204, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.strike_class_2.label_howl"), 204, 33, -12829636);
	}

	/**
	 * Buttons are built here rather than in the constructor because the panel origin is only known
	 * once the screen is sized, and init runs again on resize. The buttons are then rebuilt at the
	 * new origin.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton takes position, size, texture start, hover offset, texture, texture size and
		// a press action. A 16 by 16 button with a 16-pixel hover offset on a 16 by 32 texture
		// shows the lower half while hovered.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			// Only x and y are copied into locals. The z field is read directly, and all three
			// hold the same values as the fields.
			int x = this.x;
			int y = this.y;
			// The message goes to the server first, then the same handler runs on the client with
			// the same id 0 and position, so both sides act on the press.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(0, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(1, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The large buttons are 92 by 34 with a 34-pixel hover offset on a 92 by 68 texture. Rows
		// start at y 15, 60, 105 and 150, 45 apart, with columns at x 33 and 195.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(2, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_button);
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(3, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		this.m_142416_(imagebutton_button1);
		imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(4, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		this.m_142416_(imagebutton_button2);
		imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(5, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		this.m_142416_(imagebutton_button3);
		imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StrikeClass2ButtonMessage(6, x, y, z));
			StrikeClass2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		this.m_142416_(imagebutton_button4);
		// From this button onward no ids are assigned, so none of them reach the server or the
		// client handler.
		imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_button5);
		imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_button6);
		imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_button7);
		// The egg icons sit 72 pixels right of their column's button and 9 below its top. For
		// example 33 plus 72 gives 105 and 15 plus 9 gives 24, which places them inside the button
		// they belong to.
		imagebutton_skrillknapper_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_skrillknapper_egg_item.png"), 16, 32, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_skrillknapper_egg_item);
		imagebutton_snow_wraith_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_snow_wraith_egg_item.png"), 16, 32, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_snow_wraith_egg_item);
		imagebutton_songwing_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_songwing_egg_item.png"), 16, 32, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_songwing_egg_item);
		imagebutton_triple_stryke_egg = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_triple_stryke_egg.png"), 16, 32, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_triple_stryke_egg);
		// The right column has an icon only for its first row, at 195 plus 72, which is 267.
		imagebutton_woolly_howl_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_woolly_howl_egg_item.png"), 16, 32, e -> {
			// No action specified
		});
		this.m_142416_(imagebutton_woolly_howl_egg_item);
	}
}
