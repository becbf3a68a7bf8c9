/*
 * Shows the Deadly Nadder page of the book as a 320 by 200 container screen bound to a
 * Page1DeadlyNadderMenu. It reads the menu's world, block position and player once at
 * construction. Each frame m_6305_ has m_7286_ paint the page texture with newpage1.png stacked on
 * it. m_7027_ then writes stat names with their values, the title and six biome names at fixed
 * spots. The close, back and next buttons built in m_7856_ send ids 0, 1 and 2 with the stored
 * position to the server and also run Page1DeadlyNadderButtonMessage.handleButtonAction locally.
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
import net.solberel.bookofdragonsnew.network.Page1DeadlyNadderButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1DeadlyNadderMenu;

public class Page1DeadlyNadderScreen extends AbstractContainerScreen<Page1DeadlyNadderMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button message from this screen carries it.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction for the local half of each press.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1DeadlyNadderScreen(Page1DeadlyNadderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height used by m_7286_ for the first layer's drawn and texture size. The
		// buttons are placed to fit inside this 320 by 200 area.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_deadly_nadder.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ draws before the page and m_7025_ after everything else, so their output sits
		// beneath and above the page respectively.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour arguments of 1 leave both texture layers untinted.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Page-specific texture drawn at f_97735_, f_97736_. Region size equals texture size, so
		// the image is not scaled or cropped.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The overlay is bound by a fresh ResourceLocation each frame and drawn at the same origin
		// and 320 by 200 size, on top of the first layer.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Reverts the state set at the start, keeping it scoped to these two draws.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the f_91074_ of f_96541_ and is consumed. The super
		// handler receives only other keys.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key goes to the inherited handler.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Stat names stand at x 24. HP, protection, damage and the next two rows sit at y 102,
		// 118, 134, 150 and 166, and the last name is at 178. The final argument is the text
		// colour.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_stats"), 24, 76,-16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_hp"), 24, 102,-65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_prot"), 24, 118,-10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_dmg"), 24, 134,-6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_ws"), 24, 150,-13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_fs"), 24, 166,-16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_sw"), 24, 178,-16737844);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_biomes"), 222, 14,-16724941);
		// Values pair with the stat rows by sharing their y. HP starts at x 51 and the rest at x
		// 60, so for example the damage value sits at (60, 134) beside its name at (24, 134).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_50_25_hearts"), 51, 102,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_2_1_icon"), 60, 118,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_8_4_hearts"), 60, 134,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_04"), 60, 150,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_014"), 60, 166,-12829636);
		// Page title at the top left, level with the biome heading drawn at (222, 14).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_deadly_nadder"), 13, 14,-16737844);
		// Six biome names run down x 183 from y 38 in steps of 16: 38, 54, 70, 86, 102 and 118.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_bamboojungle"), 183, 38,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_birchforest"), 183, 54,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_jungle"), 183, 70,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_oldgrowthbirchforest"), 183, 86,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_sparse_jungle"), 183, 102,-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1_deadly_nadder.label_river"), 183, 118,-12829636);
	}

	@Override
	public void m_7856_() {
		// Buttons are created after the super call and positioned from f_97735_ and f_97736_, so
		// they follow the page.
		super.m_7856_();
		// Close button: 16 by 16 with a 16 by 32 texture, normal image on top and hovered image
		// below. At x 299 it ends at 315, inside the page width.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The server message goes out first, then the same id and position are handled on this
			// side.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1DeadlyNadderButtonMessage(0, x, y, z));
			Page1DeadlyNadderButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back, id 1, in the bottom left corner. Its bottom edge is 177 + 16 = 193, inside the 200
		// height.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1DeadlyNadderButtonMessage(1, x, y, z));
			Page1DeadlyNadderButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		// Next, id 2, in the bottom right corner, spanning x 298 to 314.
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1DeadlyNadderButtonMessage(2, x, y, z));
			Page1DeadlyNadderButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
