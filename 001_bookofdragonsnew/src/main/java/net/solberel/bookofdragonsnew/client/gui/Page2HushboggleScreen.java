/*
 * Shows one fixed 320 by 200 book page for the Hushboggle. The background draws two full-size page
 * textures and five 16 by 16 icons, and the foreground draws translated headings and entries at
 * fixed offsets. The constructor copies the block coordinates and player from the menu, and the
 * two image buttons reuse them. Each press both sends a Page2HushboggleButtonMessage to the server
 * and runs its handleButtonAction locally with the same id and coordinates. Nothing on the page
 * depends on menu state, so updateMenuState only toggles its flag.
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
import net.solberel.bookofdragonsnew.network.Page2HushboggleButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2HushboggleMenu;

public class Page2HushboggleScreen extends AbstractContainerScreen<Page2HushboggleMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied once from the menu; every button press forwards them unchanged, so
	 * the server and the local handler see the same position.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction whenever a button runs locally.
	 */
	private final Player entity;
	/**
	 * True only while updateMenuState is running; that call sets it and clears it again before
	 * returning.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2HushboggleScreen(Page2HushboggleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 320 by 200 size sets the area of the first texture draw in m_7286_, and the layout
		// offsets below are measured inside it; for example, the close button at 299 plus its
		// 16-pixel width ends at 315, 5 pixels inside the right edge.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// elementType, name and elementState are all ignored, so an update of any kind leaves the
		// page exactly as it was drawn.
		menuStateUpdateActive = true;
		// this page has no state-bound widgets to update
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first in m_7286_, so every later texture on this page paints over it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_hushboggle.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the base class draws, and m_7025_ runs after it, so whatever m_7025_
		// draws sits on top of the page and widgets.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// This texture and newpage2 below cover the same 320 by 200 area at the same origin, so
		// newpage2 overlays it wherever it is not transparent.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hushboggle_scales.png"));
		// Each icon is a whole 16 by 16 texture placed against the right-hand column; the scales
		// icons sit at y 32 and 144, beside the entry labels near 38 and 150 drawn in m_7027_.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hushboggle_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hushboggle_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/hushboggle_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the player and returning true, so
		// the base class never receives it; any other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The six headings form two columns at x 24 and 186, with rows at y 15, 87 and 134, and
		// each heading has its own colour value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_death_drops"), 186, 134, -65536);
		// Every entry line uses the same colour, -12829636, and sits a pixel or two left of its
		// column heading; the right column starts at 182 or 183.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_raw_cod"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_raw_mutton"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_no_toolsweapons_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_01"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_121"), 182, 178, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_hushboggle.label_sagefruit"), 23, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// The base call runs first so that f_97735_ and f_97736_ are set before the buttons are
		// positioned against them.
		super.m_7856_();
		// The 16 by 32 texture with a 16-pixel vertical step holds two stacked 16 by 16 button
		// states. Id 0 marks the close action in the message.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// Local copies shadow the fields, while z is read straight from the field; all three
			// values are still the ones taken from the menu.
			int x = this.x;
			int y = this.y;

			// The message goes to the server and the same action then runs on the client, both
			// with id 0 and the same coordinates.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2HushboggleButtonMessage(0, x, y, z));
			Page2HushboggleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// The back button uses id 1 and sits at 6, 177 in the bottom-left corner, ending at y 193
		// inside the 200-pixel height.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2HushboggleButtonMessage(1, x, y, z));
			Page2HushboggleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
