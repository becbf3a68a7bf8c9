/*
 * A fixed 320 by 200 panel screen built over a StokerClassMenu. It draws two images stacked on the
 * same area, then fourteen text labels, and holds eleven clickable image buttons plus eight small
 * image buttons that do nothing when clicked. The constructor copies the world, block position and
 * player from the menu, and m_7856_ places every button relative to f_97735_ and f_97736_. Each
 * clickable button sends a StokerClassButtonMessage with its own id and the menu's x, y, z to the
 * server through PACKET_HANDLER. It then runs StokerClassButtonMessage.handleButtonAction locally
 * with the same arguments, so the action runs on both sides.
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
import net.solberel.bookofdragonsnew.network.StokerClassButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.StokerClassMenu;

public class StokerClassScreen extends AbstractContainerScreen<StokerClassMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu, passed to handleButtonAction when a button is clicked on the
	 * client.
	 */
	private final Player entity;
	/**
	 * Set to true only for the span of updateMenuState and false at all other times.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Widgets are created and assigned in m_7856_, not in the constructor, so these fields stay
	 * null until m_7856_ has run.
	 */
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_fireworm_egg_item;
	private ImageButton imagebutton_fireworm_queen_egg_item;
	private ImageButton imagebutton_flame_whipper_egg_item;
	private ImageButton imagebutton_hobblegrunt_egg_item;
	private ImageButton imagebutton_magma_egg_item;
	private ImageButton imagebutton_nightmare;
	private ImageButton imagebutton_night_terror_egg_item;
	private ImageButton imagebutton_nightmare_egg;
	private ImageButton imagebutton_next;

	/**
	 * Copies the menu's world, position and player, so the menu must have these filled in before
	 * the screen is constructed.
	 */
	public StokerClassScreen(StokerClassMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 320 and 200 values are reused in m_7286_ as the drawn size of the background, and
		// every button offset in m_7856_ fits inside them. For example, the close button at 298
		// plus its width 16 ends at 314, within 320.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	/**
	 * Implements the ScreenAccessor callback but reads none of elementType, name or elementState,
	 * so any update sent here changes nothing on screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * Static, so one ResourceLocation is shared by every instance of this screen.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/stoker_class.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Calls m_7333_ before the superclass pass and m_7025_ after it, so whatever those draw
		// lands beneath and above the superclass output respectively.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Both images are bound to texture slot 0 in turn, and each m_93133_ call draws with
		// whichever was bound last, so the order of bind and draw matters.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Draws at the same origin and the same 320 by 200 size as the first image, so this second
		// image is layered over it. A new ResourceLocation is built on every call, unlike the
		// static texture field.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 this calls m_6915_ on f_96541_.f_91074_ and returns true, so the
		// superclass never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels come in two columns, at x 42 and x 204, with rows starting 45 apart at 24, 69,
		// 114 and 159. A second line of a two-line name sits 9 below, for example 69 and 78. Each
		// first line sits 9 below its large button's top, for example button y 15 plus 9 gives 24.
		// All labels share one colour value. Unlike the buttons, these coordinates do not add
		// f_97735_ or f_97736_.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_fireworm"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_fireworm1"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_queen"), 42, 78, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_flame"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_whipper"), 42, 123, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_hobblegrunt"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_magma"), 204, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_breather"), 204, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_monstrous"), 204, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_nightmare"), 204, 78, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_night"), 204, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_terror"), 204, 123, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_pygmy"), 204, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class.label_death"), 204, 168, -12829636);
	}

	@Override
	public void m_7856_() {
		// The superclass set-up runs first, so f_97735_ and f_97736_ hold their values before the
		// button positions are computed from them.
		super.m_7856_();
		// ImageButton takes position, size, texture start, the vertical offset to the alternate
		// image, texture, texture size and the press handler. The texture is twice the button
		// height (16 by 32) and the offset equals the height, so the lower half is the image
		// ImageButton uses when hovered.
		imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// These locals shadow the x and y fields with the same values, while z is read
					// straight from the field. The message is sent to the server and then handled
					// locally with id 0.
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(0, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Bottom-left corner: 6 from the left and 177 down, so it ends at 193, inside the 200
		// height. It sends id 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(1, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// The large 92 by 34 buttons use a 92 by 68 texture with a 34 offset, the same two-state
		// layout as the small ones. The left column at x 33 takes ids 2 to 5 from top to bottom,
		// with y steps of 45 matching the label rows.
		imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(2, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_button);
		imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(3, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_button1);
		imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(4, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(imagebutton_button2);
		imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(5, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		this.m_142416_(imagebutton_button3);
		// The right column at x 195 takes ids 6 to 9, with the same y values as the left column.
		imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(6, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		this.m_142416_(imagebutton_button4);
		imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(7, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		this.m_142416_(imagebutton_button5);
		imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(8, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		this.m_142416_(imagebutton_button6);
		imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(9, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		this.m_142416_(imagebutton_button7);
		// The small icon buttons carry an empty handler, so clicking them sends no message.
		// Left-column icons sit at x 105, inside the large button spanning 33 to 125, at the same
		// y as the first label line of their row.
		imagebutton_fireworm_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_fireworm_egg_item.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_fireworm_egg_item);
		imagebutton_fireworm_queen_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_fireworm_queen_egg_item.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_fireworm_queen_egg_item);
		imagebutton_flame_whipper_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_flame_whipper_egg_item.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_flame_whipper_egg_item);
		imagebutton_hobblegrunt_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_hobblegrunt_egg_item.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_hobblegrunt_egg_item);
		// Right-column icons sit at x 267, inside the large button spanning 195 to 287, at y 24,
		// 69, 114 and 159.
		imagebutton_magma_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_magma_egg_item.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_magma_egg_item);
		imagebutton_nightmare = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_nightmare.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_nightmare);
		imagebutton_night_terror_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_night_terror_egg_item.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_night_terror_egg_item);
		imagebutton_nightmare_egg = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_nightmare_egg.png"), 16, 32, e -> {
			});
		this.m_142416_(imagebutton_nightmare_egg);
		// Bottom-right corner, mirroring the back button, and it sends id 18 rather than the next
		// number after 9.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,

				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = StokerClassScreen.this.x;
					int y = StokerClassScreen.this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClassButtonMessage(18, x, y, z));
					StokerClassButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		// Registered last, so it is the final widget added by m_7856_.
		this.m_142416_(imagebutton_next);
	}
}
