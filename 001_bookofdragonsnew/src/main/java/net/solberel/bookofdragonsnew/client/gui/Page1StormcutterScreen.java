/*
 * Builds one client-side book page as a fixed 320 by 200 panel. The panel is made of two stacked
 * textures, a set of translated text labels at fixed pixel positions, and three 16-pixel image
 * buttons. The constructor copies the world, the x, y, z coordinates and the player entity from
 * the menu. The buttons reuse those coordinates and that player. Each press both sends a
 * Page1StormcutterButtonMessage to the server and calls the same message class's
 * handleButtonAction on the client, with the same id and coordinates.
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
import net.solberel.bookofdragonsnew.network.Page1StormcutterButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1StormcutterMenu;

public class Page1StormcutterScreen extends AbstractContainerScreen<Page1StormcutterMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These coordinates are copied once from the menu and are final, so every button message
	 * carries the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1StormcutterScreen(Page1StormcutterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ become 320 and 200. m_7286_ reads them back as both the drawn size
		// and the texture size of the first layer, so changing them here resizes only that layer.
		// The second layer is drawn with literal numbers.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * This location is static, so all instances of this screen share one ResourceLocation. The
	 * second layer's location in m_7286_ is instead created anew on every call.
	 */
	private final static ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_stormcutter.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass call and m_7025_ after it, so anything m_7025_ draws
		// lands over the superclass output.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The first layer is the page texture, drawn at origin f_97735_, f_97736_ and sized from
		// f_97726_ by f_97727_, which is 320 by 200.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second layer uses the same origin and the same 320 by 200 size. It is drawn after
		// the first, so it lies on top wherever it is not transparent.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super.m_7933_ never sees that key. Every other key goes to the superclass
		// unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The left column at x 24 holds the headings, each with its own colour. Rows step by 16
		// from y 102 to 166, then only by 12 to reach 178 for the last heading.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_stormcutter"), 13, 14, -10079488);
		// All value labels share colour -12829636 and sit on the y of their heading. This first
		// one is at x 51 and the rest are at x 60. The label_sw row at y 178 gets no value.
		// label_016 is drawn before label_04 even though it sits lower, which changes nothing on
		// screen.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_150_75_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_8_4_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_016"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_04"), 60, 150, -12829636);
		// The biome names form a second column at x 183, starting at y 38 under the biomes heading
		// at 222,14 and spaced 16 pixels apart.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_frozenocean"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_deepfrozenocean"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_icespikes"), 183, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_stormcutter.label_frozenriver"), 183, 86, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This button is placed at offsets 299,8 from f_97735_, f_97736_. Its 16 by 32 texture
		// with a vertical offset of 16 holds two stacked 16 by 16 frames. A press sends id 0 to
		// the server and then runs handleButtonAction with id 0 locally, so the action runs on
		// both sides.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1StormcutterButtonMessage(0, x, y, z));
			Page1StormcutterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The bottom-left button at 6,177 follows the same send-then-run-locally pattern with id
		// 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1StormcutterButtonMessage(1, x, y, z));
			Page1StormcutterButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// The bottom-right button at 298,177, one pixel left of the top button's column, uses id
		// 2.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1StormcutterButtonMessage(2, x, y, z));
			Page1StormcutterButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
