/*
 * Shows a fixed, read-only book page as a container screen: a 320 by 200 panel of two stacked
 * textures with a 50 by 50 picture on top, a title, a column of stat names with their values, a
 * block of text lines on the right, and three icon buttons. The world, block position and player
 * are copied from the menu in the constructor, and only the button handlers use them. Each button
 * sends a Page1screamingdeathButtonMessage to the server with its id (0 for close, 1 for back, 2
 * for next) and the stored coordinates, and runs
 * Page1screamingdeathButtonMessage.handleButtonAction on the client with the same arguments.
 * Button positions come from f_97735_ and f_97736_ as they stand when m_7856_ runs.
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
import net.solberel.bookofdragonsnew.network.Page1screamingdeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1screamingdeathMenu;

public class Page1screamingdeathScreen extends AbstractContainerScreen<Page1screamingdeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true only for the duration of updateMenuState and reset before it returns; no other
	 * method here reads it.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1screamingdeathScreen(Page1screamingdeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these values as the drawn size of the first texture but hard-codes 320 by
		// 200 for the second, so changing them here alone lets the two layers drift apart.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1screamingdeath.png");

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
		// Drawn at the same origin and full size as the first texture, so this layer covers it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// The 50 by 50 picture is drawn last at offset (56, 36), so both full-size layers lie
		// underneath it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/screaming_death.png"));
		this.m_93133_(ms, this.f_97735_ + 56, this.f_97736_ + 36, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ and returns true, which stops the superclass from
		// handling it; other keys go on to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Stat names sit at x 24 on rows 16 apart from y 102 to 166, with the last at 178, and
		// their values sit at x 60, except the first, which starts at 42. No f_97735_ or f_97736_
		// offset is added here, unlike the background and the buttons.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_500_250_hearts"), 42, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_10_5_icons"), 60, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_23_115_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_014"), 60, 166, -12829636);
		// Each translation key holds one line of a sentence split across eight rows at x 183, 16
		// apart from y 38 to 150, so adding a line means shifting the y values of the lines after
		// it.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_this_dragon_only_spawns_in_the"), 183, 38, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_in_the_whispering_death"), 183, 54, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_structure_with_the_wild"), 183, 70, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_aggression_effect"), 183, 86, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_screaming_death_eggs_can"), 183, 102, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_be_found_from_mining"), 183, 118, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_whispering_death_nest_blocks"), 183, 134, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_blocks"), 183, 150, -12829636);
		// The title is drawn last, but at the top left (13, 14), so the order of these calls does
		// not follow the page layout.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_1screamingdeath.label_screaming_death"), 13, 14, -6750208);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every button is 16 by 16: close at (299, 8), back at (6, 177) and next at (298, 177),
		// relative to f_97735_ and f_97736_. The 16 by 32 sheet with a vertical step of 16 holds
		// two frames stacked one above the other.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y are copied into local variables that shadow the fields, while z is taken
			// from the field directly; the values sent are the same either way.
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1screamingdeathButtonMessage(0, x, y, z));
			// Calling handleButtonAction here as well as sending the message means the client and
			// the server each run the action for id 0.
			Page1screamingdeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1screamingdeathButtonMessage(1, x, y, z));
			Page1screamingdeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
		imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1screamingdeathButtonMessage(2, x, y, z));
			// Same send-then-apply pair as the other buttons, with id 2 as the only difference.
			Page1screamingdeathButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_next);
	}
}
