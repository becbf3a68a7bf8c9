/*
 * Draws a 320 by 200 book page as a container screen: a page texture, an overlay of the same size,
 * and a 50 by 50 picture, with translated stat and biome labels and three image buttons on top.
 * Position and player are copied from the menu in the constructor and later put into the button
 * messages. m_7856_ places the buttons relative to the current origin, and a click both sends a
 * Page1SandwraithButtonMessage to the server and runs
 * Page1SandwraithButtonMessage.handleButtonAction on the client with the same id and coordinates.
 * Key code 256 closes through the player instead of reaching super.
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
import net.solberel.bookofdragonsnew.network.Page1SandwraithButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SandwraithMenu;

public class Page1SandwraithScreen extends AbstractContainerScreen<Page1SandwraithMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, read only when a button builds its message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1SandwraithScreen(Page1SandwraithMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Page size used as the draw size of the first texture in m_7286_; it has to match the 320
		// by 200 hard-coded for newpage1.png so that the overlay covers the page exactly.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_sandwraith.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The call before super is drawn underneath super's output and the call after it is drawn
		// over it, so moving either one changes the layering.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Draw order sets the layering: the page texture first, then newpage1.png at the same
		// origin, then sandwraith.png last so nothing covers it. Each m_157456_ selects the
		// texture for the m_93133_ that follows it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
	this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
	RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/sandwraith.png"));
	// The picture is placed at offset (56, 36) with size 50, so it fills x 56 to 106 and y 36 to
	// 86 of the page.
	this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true for key code 256 stops super from handling that key; all other keys go to
		// super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_ or f_97736_, unlike the button positions. Stat names
		// run down x 24 and their values sit at x 51 or 60 on the same y, for example label_hp and
		// label_60_30_hearts at y 102.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_stats"), 24F, 76F, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_hp"), 24F, 102F, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_prot"), 24F, 118F, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_dmg"), 24F, 134F, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_ws"), 24F, 150F, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_fs"), 24F, 166F, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_sw"), 24F, 178F, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_biomes"), 222F, 14F, -16724941);
		// The title uses the same colour value, -6724096, as the dmg label above.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_sandwraith"), 13F, 14F, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_60_30_hearts"), 51F, 102F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_0"), 60F, 118F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_2_1_heart"), 60F, 134F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_04"), 60F, 150F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_014"), 60F, 166F, -12829636);
		// This value shares y 178 with label_sw, so the last stat row is 12 pixels below the
		// previous one instead of the 16 used higher up.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_7"), 60F, 178F, -12829636);
		// The three biome names step down by 16 from y 38 in a column at x 183, left of the biomes
		// heading at x 222.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_beach"), 183F, 38F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_desert"), 183F, 54F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_sandwraith.label_snowybeach"), 183F, 70F, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are rebuilt on each call from the current f_97735_ and f_97736_. The close
		// button spans x offsets 299 to 315 of the 320-wide page. Its 16 by 32 texture holds two
		// 16-pixel frames, and the 16 before the resource is the step between them.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			{
				int x = this.x;
				int y = this.y;
				// Id 0 is sent to the server and handled locally with the same arguments, so both
				// sides act on the click. x and y come from local copies of the fields and z from
				// the field itself.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SandwraithButtonMessage(0, x, y, z));
				Page1SandwraithButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// Only buttons passed to m_142416_ are handed to the screen.
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			{
				int x = this.x;
				int y = this.y;
				// Id 1 belongs to the back button at (6, 177), which ends at y 193 inside the
				// 200-high page.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SandwraithButtonMessage(1, x, y, z));
				Page1SandwraithButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			{
				int x = this.x;
				int y = this.y;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SandwraithButtonMessage(2, x, y, z));
				// Id 2 belongs to the next button at x offset 298, one pixel left of the close
				// button.
				Page1SandwraithButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		this.m_142416_(imagebutton_next);
	}
}
