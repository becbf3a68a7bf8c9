/*
 * Shows one fixed-size book page made from layered textures, translated text and two image
 * buttons. The constructor copies the world, block position and player from the menu and sets the
 * panel size to 320 by 200. m_7286_ then draws the page at the panel origin held in f_97735_ and
 * f_97736_, and m_7027_ writes the text. m_7856_ adds close and back buttons. Each button sends a
 * Page2ScuttleclawButtonMessage with its id and the stored x, y, z to the server, and also runs
 * handleButtonAction on the client with the same arguments.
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
import net.solberel.bookofdragonsnew.network.Page2ScuttleclawButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2ScuttleclawMenu;

public class Page2ScuttleclawScreen extends AbstractContainerScreen<Page2ScuttleclawMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu. It is passed unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2ScuttleclawScreen(Page2ScuttleclawMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. m_7286_ uses them as both the drawn size and the texture size of
		// the first background, so that texture is drawn pixel for pixel at 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_scuttleclaw.png");

	/**
	 * m_7333_ runs before the superclass, so whatever it draws lies under the panel. m_7025_ runs
	 * last, so its output lies above everything else.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// A multiplier of 1 on all four channels leaves every texture untinted.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ binds a texture to slot 0, and the m_93133_ after it draws that texture.
		// Later draws cover earlier ones, so newpage2 covers the background at the same origin and
		// size, and the icons sit on top of both.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0.0F, 0.0F, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// Icon positions are offsets from the panel origin. With the origin at (100, 50), the
		// bottle's top-left corner lands at (301, 211). The two scale icons share x 202 and differ
		// only in y, 33 and 145.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/scuttleclaw_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 33, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/scuttleclaw_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 145, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here. The method calls m_6915_ on the client's f_91074_ and returns
		// true, so the superclass never sees that key; every other key falls through to it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_7027_(PoseStack ms, int gx, int gy) {
		// These label coordinates are constants and are not offset by f_97735_ or f_97736_, unlike
		// the textures and buttons. Headings form two columns at x 24 and 186, with rows at y 15,
		// 87 and 134, and each heading has its own colour.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_death_drops"), 186, 134, -65536);
		// Entries start one pixel left of their heading in the left column (23) and three pixels
		// left in the right column (183). They all share one colour, and stacked entries step 16
		// pixels, as in 150 then 166.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_dragon_root"), 183, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_refined_dragon_root"), 183, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_scuttleclaw.label_no_weaponstoold_held"), 23, 102, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// The button draws a 16 by 16 area from a 16 by 32 texture and shifts 16 pixels down for
		// its hovered look. Placed 299 in from the panel's left edge, it ends at 315, five pixels
		// inside the 320-wide panel.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			// The button sends the message to the server and also calls handleButtonAction locally
			// with id 0 and the same coordinates. The local x and y shadow the fields but hold the
			// same values.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ScuttleclawButtonMessage(0, x, y, z));
			Page2ScuttleclawButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);

		// Bottom-left button: y 177 plus a height of 16 ends at 193, inside the 200-high panel. Id
		// 1 tells this button apart from the close button, since both use the same message type.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;

			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ScuttleclawButtonMessage(1, x, y, z));
			Page2ScuttleclawButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
