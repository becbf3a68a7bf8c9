/*
 * Shows one read-only two-column page about the Magma Breather as a 320 by 200 panel: m_7286_
 * layers background images and 16 by 16 icons, m_7027_ writes translated text at fixed spots, and
 * m_7856_ adds two image buttons. The constructor copies the block position and player from the
 * menu; both button callbacks use them to send a Page2MagmaBreatherButtonMessage to the server and
 * then run the same action on the client. Key code 256 is consumed by m_7933_.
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
import net.solberel.bookofdragonsnew.network.Page2MagmaBreatherButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2MagmaBreatherMenu;

/**
 * Every drawing offset below assumes the 320 by 200 size set in the constructor, so changing it
 * means moving the icons, labels and buttons too.
 */
public class Page2MagmaBreatherScreen extends AbstractContainerScreen<Page2MagmaBreatherMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2MagmaBreatherScreen(Page2MagmaBreatherMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are read back by m_7286_ as both the drawn size and the texture size of
		// the first background, so that image is drawn unscaled.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_magma_breather.png");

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
		// Paints the whole page texture from its top-left corner: u and v are 0, and region and
		// texture size are both 320 by 200.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn at the same place and size right after the page texture, so its opaque pixels
		// cover that texture.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/magma_breather_scales.png"));
		// Each icon is a whole 16 by 16 texture placed in the right column; the y offsets 33, 145
		// and 161 are five less than the right-column label rows 38, 150 and 166 in m_7027_.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/magma_breather_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is answered here and true is returned, so the superclass never sees it; every
		// other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The six headings sit at y 15, 87 and 134 in two columns (x 24 and 186); entries under
		// them use x 23 or 183 and rows 16 pixels apart, for example 38 then 54.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_cobblestone"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_stone"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_dragon_root"), 183, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_refined_dragon_root"), 183, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_magma_breather.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// super runs first, and the positions below are read from f_97735_ and f_97736_ after it
		// returns; a new pair of buttons is built on each call.
		super.m_7856_();
		// With a 16 by 32 texture and a second offset of 16, the button can draw either the top or
		// the bottom 16 by 16 half; placed at 299 it ends at 315, inside the 320-wide panel.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// Action id 0 is sent to the server along with the menu's stored position,
					// then applied at once on the client with the same arguments, so both sides
					// run the same handler.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2MagmaBreatherButtonMessage(0, x, y, z));
					Page2MagmaBreatherButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Id 1 marks this button; at y 177 its 16-pixel height ends at 193, inside the 200-high
		// panel.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2MagmaBreatherButtonMessage(1, x, y, z));
					Page2MagmaBreatherButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
	}
}
