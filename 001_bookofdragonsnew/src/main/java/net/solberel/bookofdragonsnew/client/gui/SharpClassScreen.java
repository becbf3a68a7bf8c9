/*
 * Builds a 320 by 200 client-side panel that shows a grid of labelled dragon entries over two
 * background textures. m_7856_ creates the buttons, m_7286_ paints the backgrounds, m_7027_ writes
 * the labels, and m_6305_ chains the drawing each frame. The block position and player copied from
 * the SharpClassMenu in the constructor are shared by every button handler. A press on an entry or
 * navigation button sends a SharpClassButtonMessage with a fixed index and that position to the
 * server, then runs SharpClassButtonMessage.handleButtonAction locally with the same values. The
 * egg icon buttons do nothing when pressed.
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
import net.solberel.bookofdragonsnew.network.SharpClassButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.SharpClassMenu;

public class SharpClassScreen extends AbstractContainerScreen<SharpClassMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu. Every button lambda sends these same three values, so all
	 * messages from one screen carry one position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs; it is set back to false before that method returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_nadder_egg;
	private ImageButton imagebutton_galeslash_egg_item;
	private ImageButton imagebutton_devilish_egg_item;
	private ImageButton imagebutton_razorwhip_egg_item;
	private ImageButton imagebutton_scuttleclaw_egg_item;
	private ImageButton imagebutton_speed_stinger_egg;
	private ImageButton imagebutton_stinger;
	private ImageButton imagebutton_stormcutter_egg_item;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_next;

	/**
	 * World, position and player come from the container's fields, not from inventory. These
	 * fields are final, so reassigning the container's fields later is not seen here.
	 */
	public SharpClassScreen(SharpClassMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 and 200 are read again in m_7286_ as both size pairs of the sharp_class.png draw, so
		// changing them changes that draw too.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	/**
	 * Sets and clears menuStateUpdateActive around an empty body, so a call leaves the screen as
	 * it was. elementType, name and elementState are not read.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/sharp_class.png");

	/**
	 * The calls run in a fixed order each frame: m_7333_, then the superclass drawing, then
	 * m_7025_ with the mouse position. Anything drawn later appears over what came before.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * gx, gy and partialTicks are not used. Both layers are placed at the f_97735_, f_97736_
	 * origin, which the buttons in m_7856_ are also offset from.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// newgui.png is drawn after sharp_class.png over the same 320 by 200 rectangle, so it is
		// painted over the first layer. Its ResourceLocation is built anew on every frame.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * For key 256 the method returns true without calling the superclass. Every other key goes to
	 * super.m_7933_ with its arguments unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates are given without the f_97735_ and f_97736_ offsets that the buttons add.
	 * Each label starts 9 pixels right of and 9 below its button: left-column buttons sit at x 33
	 * with labels at 42, and right-column buttons at 195 with labels at 204. The top row's buttons
	 * are at y 15 and its labels at 24.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// A two-line name uses a second label 9 pixels lower, as with 24 and 33 here. A
		// single-line entry such as razorwhip at 159 has one label.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_deadly_nadder"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_nadder"), 42, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_deathly"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_galeslash"), 42, 78, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_devilish"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_dervish"), 42, 123, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_razorwhip"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_scuttleclaw"), 204, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_speed_stinger"), 204, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_stinger"), 204, 78, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_stinger1"), 204, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.sharp_class.label_stormcutter"), 204, 159, -12829636);
	}

	/**
	 * super.m_7856_ runs before any button is built. Every button takes its place from f_97735_
	 * and f_97736_ as they stand when this method runs.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();

		// The ImageButton arguments are: position; a 92 by 34 size; texture start 0,0; a 34 pixel
		// vertical step; the atlas; and the atlas size of 92 by 68. The atlas holds two 34 pixel
		// states stacked, and the lower one, from y 34, is used when the button is hovered. Rows
		// are 45 pixels apart (y 15, 60, 105 and 150), with a left column at x 33 and a right
		// column at x 195.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			// x and y are copied to locals while z is read from the field. All three equal the
			// values taken from the menu in the constructor.
			int x = this.x;
			int y = this.y;
			// The message goes to the server first. Then handleButtonAction runs the same index on
			// this client with the same player and position.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(0, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(1, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_button1);
		// Indices do not follow the field names: back takes 2, so button2 sends 3 and button7
		// sends 8.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(2, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(3, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		this.m_142416_(this.imagebutton_button2);
		this.imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(4, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		this.m_142416_(this.imagebutton_button3);
		this.imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(5, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		this.m_142416_(this.imagebutton_button4);
		this.imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(6, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		this.m_142416_(this.imagebutton_button5);
		this.imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(7, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		this.m_142416_(this.imagebutton_button6);
		this.imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(8, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		this.m_142416_(this.imagebutton_button7);
		// The eight egg icons are 16 by 16 and drawn from a 16 by 32 atlas with a 16 pixel step.
		// Each sits 72 pixels right of and 9 below its row's button origin, at x 105 or 267 (33 +
		// 72, 195 + 72). Their handlers are empty, so pressing one sends no message.
		this.imagebutton_nadder_egg = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_nadder_egg.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_nadder_egg);
		this.imagebutton_galeslash_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_galeslash_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_galeslash_egg_item);
		this.imagebutton_devilish_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_devilish_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_devilish_egg_item);
		this.imagebutton_razorwhip_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_razorwhip_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_razorwhip_egg_item);
		this.imagebutton_scuttleclaw_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 24, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_scuttleclaw_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_scuttleclaw_egg_item);
		this.imagebutton_speed_stinger_egg = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_speed_stinger_egg.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_speed_stinger_egg);
		this.imagebutton_stinger = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 114, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_stinger.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_stinger);
		this.imagebutton_stormcutter_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 159, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_stormcutter_egg_item.png"), 16, 32, e -> {
		});
		this.m_142416_(this.imagebutton_stormcutter_egg_item);
		// Close sends index 17 and next sends 18; no button here sends 9 through 16. Its x of 298
		// is 320 minus 16 minus 6, which mirrors the 6 pixel margin of the back button on the
		// left.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(17, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		// Next sits at y 177, on the same row as back, so its bottom at 193 leaves 7 pixels to the
		// panel's 200 pixel edge.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new SharpClassButtonMessage(18, x, y, z));
			SharpClassButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
