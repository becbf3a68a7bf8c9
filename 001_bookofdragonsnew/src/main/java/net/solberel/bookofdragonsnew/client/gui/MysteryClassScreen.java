/*
 * Draws a 320 by 200 page in two columns of four rows, each row a wide image button with a
 * translated label and a 16-pixel egg icon, plus back, next and close buttons. The constructor
 * copies the world, block coordinates and player from the MysteryClassMenu so the handlers can
 * reuse them. Clicking an active button sends a MysteryClassButtonMessage carrying its action id
 * and the coordinates to the server, then calls MysteryClassButtonMessage.handleButtonAction with
 * the same values for the client player, so the action is processed on both sides. The eight egg
 * icons have empty handlers and send nothing. All widgets are created in m_7856_ at fixed offsets
 * from f_97735_ and f_97736_.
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
import net.solberel.bookofdragonsnew.network.MysteryClassButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.MysteryClassMenu;

public class MysteryClassScreen extends AbstractContainerScreen<MysteryClassMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates read once from the menu; every button message carries these same three
	 * values.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_button4;
	private ImageButton imagebutton_button5;
	private ImageButton imagebutton_button6;
	private ImageButton imagebutton_button7;
	private ImageButton imagebutton_armorwing_egg_item;
	private ImageButton imagebutton_boneknapper_egg_item;
	private ImageButton imagebutton_changewing_egg_item;
	private ImageButton imagebutton_dramillion_egg_item;
	private ImageButton imagebutton_flightmare_egg_item;
	private ImageButton imagebutton_zippleback;
	private ImageButton imagebutton_prickleboggle_egg_item;
	private ImageButton imagebutton_slitherwing_egg_item;
	private ImageButton imagebutton_next;
	private ImageButton imagebutton_close;

	public MysteryClassScreen(MysteryClassMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 320 wide and 200 tall; the right-hand widgets, such as next at x 297 plus
		// 16 equals 313, are placed to fit inside that width.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/mystery_class.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_7333_ draws before the superclass and m_7025_ after it, so the
		// first lies under the container contents and the second over them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to full white and blending turned on so both textures draw untinted and
		// newgui.png can show the page beneath through its transparent pixels; blending is turned
		// off after the second blit.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The page texture is drawn from its full 320 by 200 source at the panel origin, then
		// newgui.png is drawn over it at the same origin and size.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container via the player and reports the key as handled; any
		// other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int gx, int gy) {
		// Label y values 24, 69, 114 and 159 are each 9 below the button rows at 15, 60, 105 and
		// 150, so every label sits inside its button; the left column uses x 42 and the right
		// column mostly x 204.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_armorwing"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_boneknapper"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_changewing"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_dramillion"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_flightmare"), 204, 24, -12829636);
		// Two labels share the second right-hand row, at y 69 and 78, both inside the button that
		// spans y 60 to 94.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_hideous"), 204, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_zippleback"), 204, 78, -12829636);
		// This label starts at x 199 rather than 204, five pixels left of the other right-column
		// labels.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_prickleboggle"), 199, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class.label_slitherwing"), 204, 159, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each wide button is 92 by 34 on a 92 by 68 texture with a vertical step of 34, giving a
		// normal frame on top and a hovered frame below.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					// The locals x and y shadow the fields and z is the field itself; since the
					// fields are final, every click sends the coordinates captured at
					// construction.
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(0, x, y, z));
					// The local call runs with the client player immediately after the packet is
					// queued, so client-side effects do not wait for the server.
					MysteryClassButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(1, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_button1);
		// Rows step down by 45 pixels: 15, 60, 105, 150, and with a height of 34 the last row ends
		// at 184, above the bottom edge at 200.
		this.imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(2, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(this.imagebutton_button2);
		this.imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(3, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(this.imagebutton_button3);
		// Back takes action id 4, between the left column's ids 0 to 3 and the right column's ids
		// 5 to 8.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(4, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
		// The right column sits at x 195, 162 pixels right of the left column at 33, and its
		// buttons send ids 5 to 8 from top to bottom.
		this.imagebutton_button4 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button4.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(5, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		this.m_142416_(this.imagebutton_button4);
		this.imagebutton_button5 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button5.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(6, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		this.m_142416_(this.imagebutton_button5);
		this.imagebutton_button6 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button6.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(7, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		this.m_142416_(this.imagebutton_button6);
		this.imagebutton_button7 = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button7.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(8, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		this.m_142416_(this.imagebutton_button7);
		// Egg icons share the label y values and sit at x 105 in the left column and about x 267
		// in the right, inside each wide button; their handlers do nothing.
		this.imagebutton_armorwing_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_armorwing_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_armorwing_egg_item);
		this.imagebutton_boneknapper_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_boneknapper_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_boneknapper_egg_item);
		this.imagebutton_changewing_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_changewing_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_changewing_egg_item);
		this.imagebutton_dramillion_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_dramillion_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_dramillion_egg_item);
		this.imagebutton_flightmare_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_flightmare_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_flightmare_egg_item);
		this.imagebutton_zippleback = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_zippleback.png"), 16, 32, e -> {
				});
		this.m_142416_(this.imagebutton_zippleback);
		// This icon is placed at 269,113, two pixels right of and one pixel above the other
		// right-column icons.
		this.imagebutton_prickleboggle_egg_item = new ImageButton(this.f_97735_ + 269, this.f_97736_ + 113, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_prickleboggle_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_prickleboggle_egg_item);
		this.imagebutton_slitherwing_egg_item = new ImageButton(this.f_97735_ + 267, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_slitherwing_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_slitherwing_egg_item);
		// Next sends action id 17; ids 9 to 16 are never sent from this screen because the eight
		// egg icons have empty handlers.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 297, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(17, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		this.m_142416_(this.imagebutton_next);
		// Close sits at 298,8, so its 16-pixel square ends at 314,24 in the top-right corner; it
		// sends action id 18 like any other button and does not call m_6915_ directly.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClassButtonMessage(18, x, y, z));
					MysteryClassButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
	}
}
