/*
 * Shows one fixed-size book page made from layered textures, translated text and two image
 * buttons, laid out like the other page screens. The constructor takes the world, block position
 * and player from the menu and sets the panel to 320 by 200. m_7286_ stacks a background, a shared
 * page overlay and five 16 by 16 icons, and m_7027_ writes the text. m_7856_ adds the buttons, and
 * each click both sends a Page2SentinelButtonMessage to the server and runs its handleButtonAction
 * on the client with the same id and position.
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
import net.solberel.bookofdragonsnew.network.Page2SentinelButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2SentinelMenu;

public class Page2SentinelScreen extends AbstractContainerScreen<Page2SentinelMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu. The button handlers forward it with each message so the
	 * action can target that position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2SentinelScreen(Page2SentinelMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the panel. m_7286_ reads them again as the size and texture size of
		// the first background draw.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_sentinel.png");

	/**
	 * The drawing order sets the layering: m_7333_ goes first, beneath the panel; the superclass
	 * draws next; and m_7025_ goes last, on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The background is drawn first, then newpage2 over it at the same origin and size. The
		// icons come last so that nothing hides them.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0.0F, 0.0F, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/f8254fb2cac4ad4dfc150fa39411c9bb41a870b1d929f0940b4ee30b4f62b5a7.png"));
		// Four icons stack in a column at x 204. The icons at y 32 and 49 sit 17 apart, so they do
		// not overlap, and the icon at 145 sits 16 below the one at 129.
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 32, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/sentinel_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 49, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/f8254fb2cac4ad4dfc150fa39411c9bb41a870b1d929f0940b4ee30b4f62b5a7.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 145, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// This icon sits two pixels left of the column, at x 202, and 16 below the icon at y 145,
		// so it starts at 161.
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 161, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/sentinel_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 129, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled here. The method calls m_6915_ on the client's f_91074_ and returns
		// true, so the superclass handler is skipped for that key only.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_7027_(PoseStack ms, int gx, int gy) {
		// Label positions are constant and are not offset by f_97735_ or f_97736_, unlike the
		// textures and buttons. The headings use x 24 on the left and 186 on the right, and each
		// heading keeps its own colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_taming_food"), 24, 15, -10066432);
		// Taming requirements start at y 70 on this page, which leaves room for three requirement
		// lines below it at 86, 102 and 118.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_condition_immunities"), 186, 87, -13395712);
		// Death drops start at y 118, so their entries begin 16 lower, at 134.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_death_drops"), 186, 118, -65536);
		// Every entry uses the same colour and steps 16 pixels per row. For example, the taming
		// requirements run down 86, 102 and 118, directly under their heading at 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_vanaheim_fruit"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_fire_resistance"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_sagefruit"), 23, 166, -12829636);
		// Right-column entries at x 183 fill 38 and 54 under the brush drops heading, and 134 to
		// 166 under the death drops heading.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_01"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_23"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_13"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_sentinel.label_69"), 183, 134, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// The button draws a 16 by 16 area from a 16 by 32 texture and uses the lower half when
		// hovered. It sits 299 from the panel's left edge and 8 from its top.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			// Calling both the server send and the local handleButtonAction runs the close action
			// on each side with id 0. The local x and y copy the fields, and z is read directly.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SentinelButtonMessage(0, x, y, z));
			Page2SentinelButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);

		// The back button sits at (6, 177) inside the panel and uses id 1. That id is the only
		// value the message carries that differs from the close button's.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2SentinelButtonMessage(1, x, y, z));
			Page2SentinelButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
