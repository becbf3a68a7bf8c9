/*
 * Shows a 320 by 200 book page about the Graveknapper as a container screen that takes its world,
 * block position and player from a Page1GraveknapperMenu. Three textures are layered: the
 * page-specific one, the shared newpage1 page, and a 50 by 50 picture placed inside the page.
 * Fixed-position translatable labels give stats on the left and a wrapped spawn and egg
 * description on the right. Three image buttons each report an event type 0, 1 or 2 with the
 * stored position. Each press both sends a Page1GraveknapperButtonMessage to the server and calls
 * its handleButtonAction locally.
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
import net.solberel.bookofdragonsnew.network.Page1GraveknapperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1GraveknapperMenu;

public class Page1GraveknapperScreen extends AbstractContainerScreen<Page1GraveknapperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position from the menu, fixed for the screen's lifetime and copied into each button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1GraveknapperScreen(Page1GraveknapperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 320 by 200 page size, read by the first draw in m_7286_. The later draws repeat 320 and
		// 200 as literals, so all three numbers must be kept in step.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Graveknapper-specific page texture, bottom layer of the three drawn in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_graveknapper.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Runs m_7333_, then the base implementation, then m_7025_, all with the same pose stack
		// and mouse coordinates.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Bottom layer, sized from f_97726_ and f_97727_, which are 320 and 200 as set in the
		// constructor.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Third and topmost layer: a 50 by 50 texture drawn whole at offset 56, 36, which puts it
		// across x 56 to 106 and y 36 to 86 of the page.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/graveknapper.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Key 256 is consumed here and never reaches the base handler. All other keys go to
			// super.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names run down x 24 at y 102, 118, 134, 150 and 166 (steps of 16), with the last at
		// 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_biomes"), 222, 14, -16724941);
		// Title at 13, 14, the same spot the Galechaser page uses for its title.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_graveknapper"), 13, 14, -39322);
		// Health value starts at x 42, further left than the x 60 used by the other values. This
		// leaves room for a longer value on this page.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_300_150_hearts"), 42, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_20_10_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_18_9_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_014"), 60, 166, -12829636);
		// The right-hand description is one sentence split across several translation keys, one
		// per line at x 186. It steps 16 in y from 38 to 86, skips 102 as a gap, and continues
		// from 118 to 166.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_this_dragon_only_spawns_in_the"), 186, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_in_the"), 186, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_nest_structure_with"), 186, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_wild_aggression_effect"), 186, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_graveknapper_eggs_can"), 186, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_be_found_from_mining"), 186, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_whispering_death_nest"), 186, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_graveknapper.label_blocks"), 186, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Close button at offset 299, 8 from the texture origin. It uses a 16 by 16 image from a
		// 16 by 32 atlas whose second state lies 16 pixels below the first.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// Event type 0 marks the close button.
			int _eventType = 0;
			int _x = x;
			int _y = y;
			int _z = z;
			// The server message is sent before the local handler runs. Both receive the same
			// event type and the x, y, z copied from the menu.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1GraveknapperButtonMessage(_eventType, _x, _y, _z));
			Page1GraveknapperButtonMessage.handleButtonAction(entity, _eventType, _x, _y, _z);
		});
		this.m_142416_(this.imagebutton_close);
		// Back button at offset 6, 177, near the bottom-left corner. Its event type is 1.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int _eventType = 1;
			int _x = x;
			int _y = y;
			int _z = z;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1GraveknapperButtonMessage(_eventType, _x, _y, _z));
			Page1GraveknapperButtonMessage.handleButtonAction(entity, _eventType, _x, _y, _z);
		});
		this.m_142416_(this.imagebutton_back);
		// Next button at offset 298, 177, near the bottom-right corner. Its event type is 2.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int _eventType = 2;
			int _x = x;
			int _y = y;
			int _z = z;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1GraveknapperButtonMessage(_eventType, _x, _y, _z));
			Page1GraveknapperButtonMessage.handleButtonAction(entity, _eventType, _x, _y, _z);
		});
		// All three buttons are registered through m_142416_ after construction. Without that call
		// a button would be created but not added to the screen.
		this.m_142416_(this.imagebutton_next);
	}
}
