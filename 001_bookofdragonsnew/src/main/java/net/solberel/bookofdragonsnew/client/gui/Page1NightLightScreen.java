/*
 * Displays one book-style page for a Page1NightLightMenu. It copies the world, block coordinates
 * and player from the menu, draws two 320 by 200 textures at the page origin, writes a fixed set
 * of translated labels, and adds three image buttons. Each button sends a
 * Page1NightLightButtonMessage with its index (0, 1 or 2) and the stored coordinates to the
 * server, then runs the same message's handleButtonAction locally with identical arguments. Key
 * code 256 is consumed here rather than passed on.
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
import net.solberel.bookofdragonsnew.network.Page1NightLightButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1NightLightMenu;

/**
 * Holds no state of its own beyond what the menu supplies at construction and the three buttons
 * built in m_7856_.
 */
public class Page1NightLightScreen extends AbstractContainerScreen<Page1NightLightMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every button message, so both sides act on
	 * the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only touched inside updateMenuState, which sets and clears it with no work between, so it is
	 * false whenever that method returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1NightLightScreen(Page1NightLightMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 320 by 200 values size the first texture draw and bound the button offsets, for
		// example the close button at 299 + 16 = 315 stays inside the 320 width.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_night_light.png");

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
		// The page texture is drawn with region and texture size both equal to f_97726_ by
		// f_97727_, so the whole image is copied 1:1 at the origin.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		// Drawn second at the same origin with fixed 320 by 200, so it layers over the page
		// texture and lines up only while the sizes set in the constructor stay 320 and 200.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never receives it; every other
		// key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Positions here omit f_97735_ and f_97736_, unlike the texture and button code; rows
		// start at y 76 and step by 16, except the last, which is 12 below 166 at 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_stats"), 24F, 76F, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_hp"), 24F, 102F, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_prot"), 24F, 118F, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_dmg"), 24F, 134F, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_ws"), 24F, 150F, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_fs"), 24F, 166F, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_sw"), 24F, 178F, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_biomes"), 222F, 14F, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_light_night"), 13F, 14F, -10066330);
		// Value column at x 51 or 60, on the same y as the matching name at x 24, in one shared
		// colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_70_35_hearts"), 51F, 102F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_0"), 60F, 118F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_4_2_hearts"), 60F, 134F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_04"), 60F, 150F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_02"), 60F, 166F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_50_chance_of_breeding_a_light"), 183F, 38F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_a_light_fury_and_night_fury"), 183F, 54F, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_night_light.label_fury"), 183F, 70F, -12829636);
	}

	@Override
	public void m_7856_() {
		// super runs first; the buttons are then built from the current f_97735_ and f_97736_, so
		// each call creates fresh buttons at the current origin.
		super.m_7856_();
		// The 16 by 32 texture holds two 16-pixel states stacked vertically, with the 16 y-offset
		// selecting the hovered one.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Sending to the server before the local call means both sides get index 0 with the
			// same x, y, z.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightLightButtonMessage(0, x, y, z));
			Page1NightLightButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightLightButtonMessage(1, x, y, z));
			Page1NightLightButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Sits at 298, 177, so its 16 by 16 area ends at 314, 193, inside the 320 by 200 page.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1NightLightButtonMessage(2, x, y, z));
			Page1NightLightButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
