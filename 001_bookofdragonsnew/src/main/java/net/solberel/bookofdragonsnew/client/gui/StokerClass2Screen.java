/*
 * Shows a 320-by-200 page that lists four dragons, each with a wide clickable row and a small egg
 * icon, plus close and back buttons. The constructor takes coordinates and the player from the
 * menu. m_7286_ draws the page texture and then newgui.png over it, m_7027_ writes seven name
 * labels, and m_7856_ builds ten buttons. Six of these buttons send a StokerClass2ButtonMessage to
 * the server and call its handleButtonAction locally with the same id and coordinates: 0 is close,
 * 1 is back, and 2 to 5 are the rows from top to bottom. The four egg icons have empty press
 * handlers.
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
import net.solberel.bookofdragonsnew.network.StokerClass2ButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.StokerClass2Menu;

public class StokerClass2Screen extends AbstractContainerScreen<StokerClass2Menu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	/**
	 * The four row buttons are 92 by 34 and stand 45 pixels apart, at y 15, 60, 105 and 150.
	 */
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_button2;
	private ImageButton imagebutton_button3;
	/**
	 * Display-only icons. Each sits at x 105, inside its row's x span from 33 to 125, and its
	 * 16-pixel width ends at 121.
	 */
	private ImageButton imagebutton_silver_phantom_egg_item;
	private ImageButton imagebutton_singetail_egg_item;
	private ImageButton imagebutton_storming_egg_item;
	private ImageButton imagebutton_terrible_terror_egg;

	public StokerClass2Screen(StokerClass2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the page size to 320 by 200, which m_7286_ reuses for the first texture. The
		// overlay is drawn with literal values, so it does not follow changes made here.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first, then covered by newgui.png at the same origin and size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/stoker_class_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes Escape, so the parent class never handles it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_silver"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_phantom"), 42, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_singetail"), 42, 69, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_storming"), 42, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_nightmare"), 42, 123, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_terrible"), 42, 159, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.stoker_class_2.label_terror"), 42, 168, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// At x 298 the 16-pixel button ends at 314, inside the 320-wide page.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClass2ButtonMessage(0, x, y, z));
					StokerClass2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClass2ButtonMessage(1, x, y, z));
					StokerClass2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// The 92-by-68 texture holds two 34-high states on top of each other, and the yDiffTex of
		// 34 selects the lower one on hover. This row sends id 2, and the rows below send 3, 4 and
		// 5, so reordering the rows means changing these ids as well.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClass2ButtonMessage(2, x, y, z));
					// The server message goes first, then the local call with the same id and
					// coordinates, so this row's action runs on both sides.
					StokerClass2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClass2ButtonMessage(3, x, y, z));
					StokerClass2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_button1);
		this.imagebutton_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 105, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button2.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClass2ButtonMessage(4, x, y, z));
					StokerClass2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(imagebutton_button2);
		// The last row spans y 150 to 184 and overlaps the back button's height (177 to 193).
		// Their x ranges (33 to 125 against 6 to 22) do not meet, so the two never cover each
		// other.
		this.imagebutton_button3 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 150, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button3.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new StokerClass2ButtonMessage(5, x, y, z));
					StokerClass2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		this.m_142416_(imagebutton_button3);
		// The empty handler means a press sends no message and calls nothing. Its y of 24 matches
		// the silver label, which lines the icon up with the text in the first row.
		this.imagebutton_silver_phantom_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_silver_phantom_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_silver_phantom_egg_item);
		this.imagebutton_singetail_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_singetail_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_singetail_egg_item);
		this.imagebutton_storming_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 114, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_storming_egg_item.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_storming_egg_item);
		// Its y of 159 matches the terrible label, so the last icon lines up with the fourth row's
		// text.
		this.imagebutton_terrible_terror_egg = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 159, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_terrible_terror_egg.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_terrible_terror_egg);
	}
}
