/*
 * Shows the first boulder page, a 320 by 200 panel backed by a BoulderPageMenu whose world, x/y/z
 * position and player are copied in the constructor. m_7856_ lays out two columns of four wide
 * buttons (left at x offset 33, right at 195, rows at 15, 60, 105 and 150), plus a back arrow, a
 * next arrow and a close button. Each of these eleven sends a BoulderPageButtonMessage to the
 * server and then calls BoulderPageButtonMessage.handleButtonAction locally, with the same id and
 * position. Eight 16x16 egg icons sit inside the wide buttons with empty click handlers. m_7286_
 * draws the page image and then newgui.png over the same rectangle, and m_7027_ writes ten
 * translated labels beside the icons.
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
import net.solberel.bookofdragonsnew.network.BoulderPageButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.BoulderPageMenu;

public class BoulderPageScreen extends AbstractContainerScreen<BoulderPageMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu once; every button handler reads these same fields, so all
	 * eleven message ids travel with one unchanging x, y and z.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered inside updateMenuState only, so it is false whenever that method is not
	 * running.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * These fields hold the buttons made in m_7856_. A field's number suffix is not the id it
	 * sends (imagebutton_button4 sends 5, imagebutton_button7 sends 8), because ids follow
	 * creation order and the back arrow takes 4 in between.
	 */
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_next;
	private ImageButton imagebutton_close;
	/**
	 * Egg icon buttons: each has an empty click handler, so they show pictures and send no
	 * message.
	 */
	private ImageButton imagebutton_graveknapper_egg_item;
	private ImageButton imagebutton_crimson_goregutter_egg_item;
	private ImageButton imagebutton_gronckle_egg;
	private ImageButton imagebutton_hotburple_egg_item;
	private ImageButton imagebutton_screaming_egg_item;
	private ImageButton imagebutton_sentinel_egg_item;
	private ImageButton imagebutton_thunderbottom_egg_item;
	private ImageButton imagebutton_hushboggle_egg_item;

	public BoulderPageScreen(BoulderPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320 by 200 size set here is the extent m_7286_ draws the page image with through
		// these fields, while the newgui.png draw repeats 320 and 200 as literals, so a size
		// change must be made in both places.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/boulder_page.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Slot 0 is bound to boulder_page.png for the first m_93133_ call and rebound to
		// newgui.png before the second, so each draw samples the image bound just before it.
		RenderSystem.m_157456_(0, texture);
		// Copies a 320x200 region from u,v 0,0 of a texture declared as 320x200, so the page image
		// is drawn once, unscaled, with its corner at f_97735_, f_97736_.
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		// newgui.png covers the same rectangle and is drawn second, so it lies over the page
		// image.
		this.m_93133_(poseStack, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here stops key 256 from reaching the superclass; all other keys go on
			// to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Left-column labels start at x 37, four units right of the wide buttons at offset 33.
		// Crimson and goregutter are one name split over two lines, at y 24 and 33.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_crimson"), 37, 24, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_goregutter"), 37, 33, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_graveknapper"), 37, 69, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_gronckle"), 37, 116, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_hotburple"), 37, 159, -12829636);
		// Right-column labels start at x 199 or 200, just inside the buttons at offset 195.
		// Screaming and death share one name on y 69 and 79, beside the icon at y 69.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_screaming"), 200, 69, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_death"), 200, 79, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_sentinel"), 199, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_thunderbottom"), 199, 159, -12829636);
		// Hushboggle is written last but sits in the top right row, at y 27, level with its egg
		// icon at y 23.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.boulder_page.label_hushboggle"), 199, 27, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass step comes first, and every button below reads f_97735_ and f_97736_ at
		// that point to fix its position.
		super.m_7856_();
		// A 92x34 button over a 92x68 atlas: with a y step of 34, the normal face is read from v 0
		// and the hovered face from v 34. The left column sends ids 0 to 3, top to bottom.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(0, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_button);
		// Each wide button is 45 units below the one above (15, 60, 105, 150), which leaves an
		// 11-unit gap under each 34-tall button.
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(1, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_button1);
		imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(2, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_button2);
		imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(3, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_button3);
		// The back arrow in the bottom left corner (6, 177) sends id 4, which falls between the
		// two columns' id ranges.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(4, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// The right column repeats the left one 162 units further over (33 to 195) at the same
		// four heights and sends ids 5 to 8, top to bottom.
		imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(5, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		this.m_142416_(imagebutton_button4);
		imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(6, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		this.m_142416_(imagebutton_button5);
		imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(7, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		this.m_142416_(imagebutton_button6);
		imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(8, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		this.m_142416_(imagebutton_button7);
		// The next arrow in the bottom right corner (298, 177) mirrors the back arrow and sends id
		// 9.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(9, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		this.m_142416_(imagebutton_next);
		// The close button near the top right sends id 10, the highest id this screen sends.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = BoulderPageScreen.this.x;
					int y = BoulderPageScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new BoulderPageButtonMessage(10, x, y, z));
					BoulderPageButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Each egg icon sits 72 units into its wide button (105 = 33 + 72, 267 = 195 + 72), inside
		// the button's 92-unit width. Its y is close to that button's row, and the empty lambda
		// means a click sends nothing.
		imagebutton_graveknapper_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_graveknapper_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_graveknapper_egg_item);
		imagebutton_crimson_goregutter_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_crimson_goregutter_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_crimson_goregutter_egg_item);
		// The gronckle icon at y 114 belongs to the third left row, whose button starts at y 105.
		imagebutton_gronckle_egg = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_gronckle_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_gronckle_egg);
		imagebutton_hotburple_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_hotburple_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_hotburple_egg_item);
		// The right-column icons use x 267, matching the left column's 105 shifted by the same 162
		// units as the buttons.
		imagebutton_screaming_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_screaming_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_screaming_egg_item);
		imagebutton_sentinel_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_sentinel_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_sentinel_egg_item);
		imagebutton_thunderbottom_egg_item = new ImageButton(this.f_97735_ + 269, this.f_97736_ + 158, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_thunderbottom_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_thunderbottom_egg_item);
		// The hushboggle icon at y 23 belongs to the top right row, beside the button that starts
		// at y 15.
		imagebutton_hushboggle_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 23, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_hushboggle_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_hushboggle_egg_item);
	}
}
