/*
 * Builds a 320 by 200 container screen for TrackerClassMenu that draws two stacked background
 * textures, six translated labels and ten image buttons. The constructor copies the menu's world,
 * block position and player so that button actions can use them later. The close and back buttons
 * and the four wide row buttons each send a TrackerClassButtonMessage with a numeric id and that
 * position to the server. Each then runs the same static handler on the local player. The five
 * small egg icons sit inside the rows and have empty press actions.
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
import net.solberel.bookofdragonsnew.network.TrackerClassButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.TrackerClassMenu;

public class TrackerClassScreen extends AbstractContainerScreen<TrackerClassMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_butterflywing_egg_item;
	private ImageButton imagebutton_eight_legged_nadder_egg_item;
	private ImageButton imagebutton_rumblehorn_egg_item;
	private ImageButton imagebutton_button3;
	private ImageButton imagebutton_speed_stinger_egg;

	public TrackerClassScreen(TrackerClassMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The position and player are kept from the menu because every button action passes them
		// on. Width and height are fixed at 320 and 200 below, and m_7286_ reuses them as the
		// drawn size of the first background texture.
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
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/tracker_class.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order of these three calls sets the layering: m_7333_ runs before the superclass
		// pass and m_7025_ after it, so whatever the last call draws lies on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// tracker_class.png is drawn first over the full 320 by 200 rectangle at f_97735_,
		// f_97736_. newgui.png is then drawn over the same rectangle, so wherever the second image
		// is opaque it hides the first, and swapping the two draws would swap which one shows.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the player held by f_96541_, and
		// returning true keeps the superclass handler from seeing the key. All other keys fall
		// through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Each label, or pair of labels nine pixels apart, starts nine pixels below the top of its
		// row button. For example, the first row starts at 15, so its labels sit at 24 and 33, and
		// the fourth row at 150 puts its label at 159.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tracker_class.label_butterflywing"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tracker_class.label_wing"), 42, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tracker_class.label_eightlegged"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tracker_class.label_nadder"), 42, 78, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tracker_class.label_rumblehorn"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.tracker_class.label_wolffang"), 42, 159, -12829636);
	}

	@Override
	public void m_7856_() {
		// Every button position below is an offset from f_97735_ and f_97736_, the same origin
		// m_7286_ draws the background at, so the widgets stay aligned with the panel.
		super.m_7856_();
		// Close sits at x offset 299 and is 16 wide, so it ends at 315, five pixels inside the
		// 320-wide panel. Its texture is 32 tall, twice the button height, and the 16 passed as
		// the hover step selects the lower half while hovered.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// The position is copied into locals, and id 0 is both sent to the server and
					// handed straight to the local handler, so both sides act on the same id.
					int x = this.x, y = this.y, z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TrackerClassButtonMessage(0, x, y, z));
					TrackerClassButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// Back sits at y offset 177, so with height 16 it ends at 193, seven pixels above the
		// panel's bottom edge at 200.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x, y = this.y, z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TrackerClassButtonMessage(1, x, y, z));
					TrackerClassButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
		// Row buttons are 92 by 34 and start at y offsets 15, 60, 105 and 150, a 45-pixel step,
		// and they send ids 2, 3, 4 and 8. Each 68-pixel-tall texture holds two 34-pixel frames.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = this.x, y = this.y, z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TrackerClassButtonMessage(2, x, y, z));
					TrackerClassButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(this.imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = this.x, y = this.y, z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TrackerClassButtonMessage(3, x, y, z));
					TrackerClassButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(this.imagebutton_button1);
		this.imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = this.x, y = this.y, z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TrackerClassButtonMessage(4, x, y, z));
					TrackerClassButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(this.imagebutton_button2);
		// Egg icons sit at x offset 105, so a 16-pixel icon spans 105 to 121, inside its row
		// button, which spans 33 to 125. Each icon is nine pixels below its row top, and its empty
		// press action means a click sends no message.
		this.imagebutton_butterflywing_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_butterflywing_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(this.imagebutton_butterflywing_egg_item);
		this.imagebutton_eight_legged_nadder_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16, new ResourceLocation(
				"book_of_dragons_new:textures/screens/atlas/imagebutton_eight_legged_nadder_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(this.imagebutton_eight_legged_nadder_egg_item);
		this.imagebutton_rumblehorn_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_rumblehorn_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(this.imagebutton_rumblehorn_egg_item);
		// The fourth row sends id 8, so the ids this screen sends are 0 to 4 and 8.
		this.imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = this.x, y = this.y, z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new TrackerClassButtonMessage(8, x, y, z));
					TrackerClassButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		this.m_142416_(this.imagebutton_button3);
		this.imagebutton_speed_stinger_egg = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_speed_stinger_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(this.imagebutton_speed_stinger_egg);
	}
}
