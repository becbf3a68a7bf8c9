/*
 * Shows a single client-side book page for the Storming Nightmare entry. It is laid out the same
 * way as the Stormcutter page: a 320 by 200 panel, a page texture with a shared newpage1 layer
 * drawn over it, and labels at fixed pixel positions. The title colour differs, and there are only
 * three biome rows. The menu supplies the coordinates and player that every button message reuses.
 * Each of the three buttons sends a Page1StormingNightmareButtonMessage carrying its id and those
 * coordinates to the server, then calls that class's handleButtonAction on the client with
 * identical arguments.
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
import net.solberel.bookofdragonsnew.network.Page1StormingNightmareButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1StormingNightmareMenu;

public class Page1StormingNightmareScreen extends AbstractContainerScreen<Page1StormingNightmareMenu>
		implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These are copied from the menu in the constructor and never change afterwards. Each button
	 * press forwards them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1StormingNightmareScreen(Page1StormingNightmareMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Setting 320 and 200 here fixes the size used by the first texture draw in m_7286_. That
		// call passes these two fields as both the region size and the texture size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * This location is built once and shared by every instance. The overlay location in m_7286_ is
	 * rebuilt on each call.
	 */
	private final static ResourceLocation texture = new ResourceLocation(
			"book_of_dragons_new:textures/screens/page_1_storming_nightmare.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The superclass call is bracketed: m_7333_ comes before it and m_7025_ after it, so
		// m_7025_ output is drawn last.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The page texture is drawn first at f_97735_, f_97736_. Its size is 320 by 200, read from
		// f_97726_ and f_97727_.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// The newpage1 overlay is drawn second, at the same origin and the same 320 by 200 size,
		// so it sits on top of the page texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
		// never handles it. Any other key is passed to super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The headings share x 24 and the same y positions and colours as on the Stormcutter page.
		// Rows are 16 apart from y 102 to 166, then 12 apart for the last one at 178.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_stats"), 24, 76,
				-16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_hp"), 24,
				102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_prot"),
				24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_dmg"), 24,
				134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_ws"), 24,
				150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_fs"), 24,
				166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_sw"), 24,
				178, -16737844);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_biomes"), 222,
				14, -16724941);
		// Only the title colour, -6750208, differs from the Stormcutter page. Its position stays
		// at 13,14.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent(
						"gui.book_of_dragons_new.page_1_storming_nightmare.label_storming_nightmare"),
				13, 14, -6750208);
		// Value labels use colour -12829636 and line up with their heading's y. This first value
		// starts at x 51, while the others start at x 60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent(
				"gui.book_of_dragons_new.page_1_storming_nightmare.label_135_675_hearts"), 51, 102, -12829636);
		// The value beside label_prot is label_2_1_icon, where the Stormcutter page uses label_0.
		// No value is drawn for the label_sw row at y 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent(
				"gui.book_of_dragons_new.page_1_storming_nightmare.label_2_1_icon"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent(
				"gui.book_of_dragons_new.page_1_storming_nightmare.label_7_35_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_04"), 60, 150,
				-12829636);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_015"), 60, 166,
				-12829636);
		// Only three biome rows appear, at x 183 and y 38, 54 and 70, each 16 apart. Nothing is
		// drawn at y 86, where the Stormcutter page has a fourth row.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_grove"), 183,
				38, -12829636);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_snowyslopes"),
				183, 54, -12829636);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.book_of_dragons_new.page_1_storming_nightmare.label_windswepthills"),
				183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This button sits at offsets 299,8 and uses a 16 by 32 texture holding two 16-pixel
		// frames. A press sends id 0 to the server first, then runs handleButtonAction with the
		// same id on the client.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32,
				e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER
							.sendToServer(new Page1StormingNightmareButtonMessage(0, x, y, z));
					Page1StormingNightmareButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// The button at 6,177 uses id 1 and the same two-step press handling.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32,
				e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER
							.sendToServer(new Page1StormingNightmareButtonMessage(1, x, y, z));
					Page1StormingNightmareButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		// The button at 298,177 uses id 2. Its x offset is one less than the 299 used by the top
		// button.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32,
				e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER
							.sendToServer(new Page1StormingNightmareButtonMessage(2, x, y, z));
					Page1StormingNightmareButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
