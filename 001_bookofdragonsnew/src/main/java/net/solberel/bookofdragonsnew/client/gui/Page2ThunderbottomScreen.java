/*
 * Shows a fixed 320 by 200 book page for the Thunderbottom and follows the same structure as the
 * other page screens. The menu supplies the world, player and x, y, z when the screen is built.
 * Drawing stacks a base texture, a shared page image and three icons, and then draws translated
 * labels above them. The close and back buttons, ids 0 and 1, send a
 * Page2ThunderbottomButtonMessage to the server and then call
 * Page2ThunderbottomButtonMessage.handleButtonAction locally with the same arguments.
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
import net.solberel.bookofdragonsnew.network.Page2ThunderbottomButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2ThunderbottomMenu;

public class Page2ThunderbottomScreen extends AbstractContainerScreen<Page2ThunderbottomMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Set only in the constructor, from the menu, and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2ThunderbottomScreen(Page2ThunderbottomMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The full background texture is scaled onto exactly this width and height, and both
		// button positions are chosen to fit inside them.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_thunderbottom.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super so it sits beneath the panel, and m_7025_ runs after so it
		// draws over everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The page texture goes down first. Each later bind and draw covers it where the new image
		// is opaque.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Image for page 2
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// Uses the same 320 by 200 size and zero offset as the panel, so this shared page image
		// spans the whole background.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Image for icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/thunderbottom_scales.png"));
		// Scale icons go at 203,32 and 203,145, and the blood bottle goes at 202,161. Each icon is
		// 16 pixels square and sits beside the right-column entries at y 38, 150 and 166.
		m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		// Image for icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/thunderbottom_scales.png"));
		m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		// Image for icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		// Closes the state opened before the first draw, once all images are down.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is handled and returns true. Any other key goes through to super.m_7933_
		// unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The coordinates are used as given, with no panel offset added. The headings share the
		// layout of the other page screens: y 15, 87 and 134 at x 24 and x 186.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_death_drops"), 186, 134, -65536);
		// The entries use one color and step down 16 pixels, for example the right column at 102
		// then 118 and 150 then 166.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_raw_cod"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_no_toolsweapons_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_dragon_root"), 183, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_refined_dragon_root"), 183, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_thunderbottom.label_12"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button spans x 299 to 315 of the 320-wide panel. Its 16 by 32 texture holds
		// two 16 by 16 frames 16 pixels apart, the second used for the hovered state.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				// The id-0 message goes to the server, then the identical call runs locally. The
				// back button mirrors this with id 1.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ThunderbottomButtonMessage(0, x, y, z));
				Page2ThunderbottomButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		this.m_142416_(imagebutton_close);
		// The back button spans y 177 to 193, which stays 7 pixels above the 200-pixel bottom
		// edge.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2ThunderbottomButtonMessage(1, x, y, z));
				Page2ThunderbottomButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_back);
	}
}
