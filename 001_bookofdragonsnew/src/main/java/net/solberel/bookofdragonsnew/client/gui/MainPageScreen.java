/*
 * Client-side 320×200 container screen for MainPageMenu. It draws two stacked full-size textures,
 * a set of translated credit and stat-legend labels, and three image buttons. The constructor
 * copies the menu's world, x, y, z and player into fields and fixes the size fields. m_7856_
 * builds the buttons from f_97735_ and f_97736_, m_7286_ paints the textures, m_7027_ draws the
 * labels, and m_6305_ wraps super's rendering between m_7333_ and m_7025_. Two buttons send their
 * id and the stored coordinates both to the server through PACKET_HANDLER and to
 * MainPageButtonMessage.handleButtonAction on the client; the icon button does nothing when
 * clicked.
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
import net.solberel.bookofdragonsnew.network.MainPageButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.MainPageMenu;

public class MainPageScreen extends AbstractContainerScreen<MainPageMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied once from the menu; every button click passes them unchanged into
	 * the message, together with the player held in entity.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_boneknapper_icon;

	public MainPageScreen(MainPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these as the first texture's draw size, but the second draw hardcodes 320
		// and 200, so changing only these makes the two layers differ in size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn first in m_7286_, then covered by newgui.png at the same origin and size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/main_page.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super's rendering and m_7025_ after it, so whatever m_7025_ draws
		// lands on top of everything super draws.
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
		// Bound and drawn after main_page.png at the same f_97735_/f_97736_ origin and 320×200
		// size, so this layer paints over the first; the ResourceLocation is built anew on every
		// call.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps super.m_7933_ from ever seeing key 256; every other key is
			// handed to it unchanged.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These coordinates get no f_97735_/f_97736_ offset, unlike the buttons in m_7856_.
		// Headings and descriptions share the color -12829636, while each stat abbreviation has
		// its own value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_credits"), 60, 15, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_contributor_a"), 6, 33, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_contributor_b"), 6, 42, -16738048);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_contributor_c"), 6, 51, -16737895);
		// Contributor lines step 9 px down at x 6: y 33, 42, 51, 60.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_contributor_d"), 6, 60,
				-16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_credit_to_the_aa_team_for"), 6, 159,
				-12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_assets_of_their_item_textures"), 6,
				168, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_textures"), 6, 177, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_dragons"), 204, 24, -12829636);
		// Stat legend: each abbreviation at x 6 pairs with the description at x 33 on the same y,
		// from 87 to 132 in 9 px steps, so adding a row means changing both columns.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_hp"), 6, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_prot"), 6, 96, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_dmg"), 6, 105, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_ws"), 6, 114, -10040320);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_fs"), 6, 123, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_ss"), 6, 132, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_heath_points"), 33, 87,
				-12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_protection"), 33, 96, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_damage"), 33, 105, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_walking_speed"), 33, 114, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_flying_speed"), 33, 123, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.main_page.label_swimming_speed"), 33, 132, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are built after super.m_7856_() returns and read f_97735_/f_97736_ once, so
		// their positions stay fixed until m_7856_ runs again. This 16×16 button at offset 299,8
		// uses a 16×32 texture whose hovered face lies 16 px down; with f_97735_ at 100 it spans x
		// 399 to 415, inside the 320-wide panel.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The id goes to the server first, then the same action runs locally on entity, so
			// both sides react to one click; ids 0 and 1 are what separate the two buttons in
			// MainPageButtonMessage.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MainPageButtonMessage(0, x, y, z));
			MainPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// 92×34 button over a 92×68 texture holding two 34-px faces; offset 195,15 puts its corner
		// 9 px left of and above the dragons label at 204,24.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MainPageButtonMessage(1, x, y, z));
			MainPageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_button);
		// Placed at 258,24, level with the dragons label; its press handler is empty, so a click
		// sends no message.
		this.imagebutton_boneknapper_icon = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_boneknapper_icon.png"), 16, 32,
				e -> {
				});
		this.m_142416_(imagebutton_boneknapper_icon);
	}
}
