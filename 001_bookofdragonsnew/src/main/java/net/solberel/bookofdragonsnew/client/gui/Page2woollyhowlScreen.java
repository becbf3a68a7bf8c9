/*
 * Shows a 320 by 200 book page for one dragon on the client. It copies position and player from
 * its menu, then draws stacked textures with a few icons. m_7027_ adds translated labels in a left
 * and a right column. m_7856_ adds close and back buttons, whose clicks go both to the server as
 * messages and to the local handler.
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
import net.solberel.bookofdragonsnew.network.Page2woollyhowlButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2woollyhowlMenu;

public class Page2woollyhowlScreen extends AbstractContainerScreen<Page2woollyhowlMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These are set once in the constructor and reused by both button callbacks, so a click always
	 * reports the menu's original position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2woollyhowlScreen(Page2woollyhowlMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This becomes the size of the first full draw in m_7286_, so the background stretches
		// over exactly this 320 by 200 area.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2woollyhowl.png");

	/**
	 * m_7333_ comes before super and m_7025_ after it, so each layer is painted over the one
	 * before.
	 */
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
		// At offset 0,0 and 320 by 200 this fully covers the first texture; the icon draws that
		// follow then land on top of it.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Icons use right-column x offsets 201 to 203. The scales at y 32 and 145 line up with the
		// labels at y 38 and 150 in m_7027_, and the bottle at 161 lines up with the one at 166.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/woolly_howl_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/woolly_howl_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	/**
	 * A true result ends handling for that key here, and all other keys still reach super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The text is placed without f_97735_ or f_97736_, unlike the textures and buttons. Here the
	 * requirements heading sits at 25,70, higher than the heading row at 87 used by the right
	 * column, which leaves room for three entries at y 86, 102 and 118.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_taming_food"), 24, 15, -10066432);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_taming_requirements"), 25, 70, -3407872);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_breeding_food"), 24, 134, -39169);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_brush_drops"), 186, 15, -3381760);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_condition_immunities"), 186, 87, -13395712);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_death_drops"), 186, 134, -65536);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_raw_mutton"), 23, 38, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_no_weaponstools_held"), 23, 86, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_no_gear_worn"), 23, 102, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_night_vision_effect"), 23, 118, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_honeycomb"), 23, 150, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_sagefruit"), 23, 166, -12829636);
		// The right-column entries at x 183 leave room for the 16 wide icons that start near x
		// 201.
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_empty"), 183, 38, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_empty1"), 183, 150, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2woollyhowl.label_empty2"), 183, 166, -12829636);
	}

	/**
	 * The buttons must be built after super returns, because their positions read f_97735_ and
	 * f_97736_ as they are at that point.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 32 sheet holds two 16 by 16 states, and hovering moves the texture down by 16.
		// The button at +299,+8 spans x 299 to 315.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2woollyhowlButtonMessage(0, x, y, z));
			// The id passed here, 0, is the only thing that tells the handler which button was
			// pressed; it runs locally after the message is sent.
			Page2woollyhowlButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back uses id 1, at +6,+177, so it spans down to y 193 of the 200 high page.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2woollyhowlButtonMessage(1, x, y, z));
			Page2woollyhowlButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
